/*
 * Launches RouterActivity with a launcher intent under Robolectric and waits for it to start
 * another activity. It then builds that activity from the forwarded intent and saves a PNG of its
 * window. A LocalBackend is started once for the class, and the address that start returns is
 * published as the lolsumo.base_url system property. The backend is stopped after all tests have
 * run.
 */
package com.renbemex.lolsumo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renbemex.lolsumo.ui.router.RouterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import localbackend.LocalBackend;

/**
 * The start command (README): starts the app under Robolectric as the launcher intent would, with the
 * backend stand-in on loopback, prints the screen that opened and writes a screenshot of it.
 * Run: mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static LocalBackend backend;

    /** Before the application is made, so that its graph points at the stand-in. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // The seed path is relative, so the run must start from the project root.
        backend = new LocalBackend(Paths.get("stubs/backend/seed.json"));
        System.setProperty("lolsumo.base_url", backend.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.renbemex.lolsumo", RouterActivity.class.getName());
        Activity router = Robolectric.buildActivity(RouterActivity.class, launcher).setup().get();
        Intent next = null;
        // Each round idles the main looper, checks for a started activity and sleeps 50 ms. The
        // 200 rounds give the router about ten seconds of wall time to move on.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(router).getNextStartedActivity();
            Thread.sleep(50);
        }
        if (next == null) {
            throw new AssertionError("the launcher opened no screen");
        }
        // The next screen is built from the started intent's component name, so whichever screen
        // the router chose is created with that intent's extras.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = opened.getWindow().getDecorView();
        // The decor view has its size after setup and the idle above. A zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Opened screen: " + screen.getName());
        System.out.println("Screenshot: " + file);
    }
}
