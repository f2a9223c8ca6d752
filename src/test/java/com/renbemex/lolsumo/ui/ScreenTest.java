/*
 * Base class for the screen tests. It starts one local backend per test class from a seed file and
 * publishes its address in the lolsumo.base_url system property. It gives subclasses helpers that
 * pump the Robolectric main looper until a condition holds. Background calls post their results to
 * the main looper, so every wait goes through until rather than a single read. The dependency
 * graph is always reached fresh through app(), never kept in a field.
 */
package com.renbemex.lolsumo.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.renbemex.lolsumo.SumoApplication;
import com.renbemex.lolsumo.di.AppComponent;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import localbackend.LocalBackend;

/**
 * Screens run on SumoApplication's real graph against the backend stand-in (stubs/backend/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /**
     * Shared by every test of the class; subclasses call setPro on it to change an account on the
     * server side.
     */
    protected static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new LocalBackend(Paths.get("stubs/backend/seed.json"));
        // The value start returns becomes the base URL property, set before the first test of the
        // class builds the application.
        System.setProperty("lolsumo.base_url", backend.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Android creates the manifest's providers before any screen; Picasso takes its context from its
     * own. The store app is installed: binding to it reaches the billing stand-in, which owns nothing.
     */
    @Before
    public void startDevice() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new Binder());
    }

    protected static AppComponent app() {
        // The cast needs SumoApplication as the test's application, so a test configured with
        // another application class must not call this.
        return ((SumoApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Pumps the main looper until the condition holds (background calls post their answers to it). */
    protected static void until(Callable<Boolean> condition) throws Exception {
        // Up to 400 tries with a 25 ms pause between them: about ten seconds of sleeping in all.
        // Each try first idles the looper, running every task already queued on it.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        // One last check after the loop, so a condition that turns true during the final sleep
        // still passes; otherwise the test fails with this message.
        assertTrue("the screen did not get there in time", condition.call());
    }

    /** The next screen the activity opens, waiting for it. */
    protected static Intent nextStarted(Activity activity) throws Exception {
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch,
        // and a launch read here is gone for later callers.
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The next screen of that class the activity opens, waiting for it; screens opened before it
     * (such as the Training tab's pending survey) are passed over.
     */
    protected static Intent nextStarted(Activity activity, Class<?> screen) throws Exception {
        final Intent[] next = new Intent[1];
        until(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Launches of other classes are taken off the queue and dropped, so no later
            // nextStarted call will see them.
            next[0] = started != null && screen.getName().equals(started.getComponent().getClassName()) ? started : null;
            return next[0] != null;
        });
        return next[0];
    }

    /** The fragment of that type the activity shows, waiting until its view is made. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        final Object[] found = new Object[1];
        until(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Requiring a view skips a fragment that is attached but has no view yet. When
                // several match, the last one in the manager's list wins.
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The value of a call, letting the main looper deliver it. */
    protected static <T> T value(Single<T> call) throws Exception {
        // test() subscribes at once. The wait ends on success or error, and assertNoErrors then
        // turns an error into a test failure before the single value is read.
        TestObserver<T> answer = call.test();
        until(answer::isTerminated);
        return answer.assertNoErrors().values().get(0);
    }

    /** Adds Blue Sentinel (EUW, who is in the seed's live game) the way SummonerAddActivity does. */
    protected static SummonerBaseData addSummoner() throws Exception {
        return addSummoner("blue sentinel", Region.EUW);
    }

    /** Adds a summoner seed.json has, through the app's summoner interactor. */
    protected static SummonerBaseData addSummoner(String name, Region region) throws Exception {
        // Same wait-then-read pattern as value, for the interactor's add call, so the summoner is
        // stored before the caller goes on.
        TestObserver<SummonerBaseData> added = app().summonerInteractor().addSummoner(name, region).test();
        until(added::isTerminated);
        return added.assertNoErrors().values().get(0);
    }
}
