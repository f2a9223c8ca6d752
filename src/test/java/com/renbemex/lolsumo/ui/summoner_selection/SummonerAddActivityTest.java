package com.renbemex.lolsumo.ui.summoner_selection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.SumoApplication;
import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentActivity;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity;
import com.renbemex.lolsumo.ui.tutorial.TutorialActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import localbackend.LocalBackend;

/**
 * A first user: the tutorial leads to adding a summoner that seed.json has; the router then opens
 * the main screen once the consent form is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class SummonerAddActivityTest {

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

    /** Pumps the main looper until the activity starts another screen. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen was opened");
    }

    @Test
    public void tutorialAddsASummonerThenTheRouterOpensMain() throws Exception {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.btnTutorialStart).performClick();
        Intent addIntent = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(SummonerAddActivity.class.getName(), addIntent.getComponent().getClassName());

        SummonerAddActivity add = Robolectric.buildActivity(SummonerAddActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.summonerName)).setText("blue sentinel");
        add.findViewById(R.id.summonerAdd).performClick();
        Intent routerIntent = nextStarted(add);
        assertEquals(RouterActivity.class.getName(), routerIntent.getComponent().getClassName());

        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, routerIntent).setup().get();
        assertEquals(PendingConsentActivity.class.getName(), nextStarted(router).getComponent().getClassName());

        // The consent form answered (as PendingConsentActivity does), the next start opens the main screen.
        IConsentInteractor consent = ((SumoApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .consentInteractor();
        consent.update(consent.pending().blockingGet().getItems()).blockingAwait();
        router = Robolectric.buildActivity(RouterActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(router).getComponent().getClassName());
    }
}
