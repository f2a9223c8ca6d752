package com.renbemex.lolsumo.ui.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.renbemex.lolsumo.ui.main.MainNoConnectionActivity;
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
 * Where the launcher goes, through SumoApplication's real graph and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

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

    /** Runs the launcher and waits for the screen it opens. */
    static Intent launch() throws InterruptedException {
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class).setup().get();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(router).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the router opened no screen");
    }

    @Test
    public void firstStartWithoutSummonerOpensTheTutorial() throws Exception {
        assertEquals(TutorialActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkOpensTheNoConnectionScreen() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(MainNoConnectionActivity.class.getName(), launch().getComponent().getClassName());
    }
}
