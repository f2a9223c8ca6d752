package com.renbemex.lolsumo.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.renbemex.lolsumo.SumoApplication;
import com.renbemex.lolsumo.di.AppComponent;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.concurrent.Callable;

import io.reactivex.observers.TestObserver;
import localbackend.LocalBackend;

/**
 * Screens run as a user reaches them: the real SumoApplication graph against the backend stand-in
 * (started before the application is made), main looper pumped while background calls finish.
 */
public abstract class UserScreens {

    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new LocalBackend(Paths.get("stubs/backend/seed.json"));
        System.setProperty("lolsumo.base_url", backend.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Robolectric leaves the manifest's Picasso provider unmade; Picasso takes its context from it. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    protected static AppComponent app() {
        return ((SumoApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Adds a summoner seed.json has, through the app's summoner interactor (as SummonerAddActivity does). */
    protected static SummonerBaseData addSummoner(String name, Region region) throws Exception {
        TestObserver<SummonerBaseData> added = app().summonerInteractor().addSummoner(name, region).test();
        waitFor(() -> added.isTerminated());
        return added.assertNoErrors().values().get(0);
    }

    /** Pumps the main looper until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the screen did not get there in time");
    }

    /** Pumps the main looper until the activity starts another screen. */
    protected static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
