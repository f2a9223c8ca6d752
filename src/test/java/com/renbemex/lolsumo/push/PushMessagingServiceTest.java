/*
 * Drives PushMessagingService directly under Robolectric. One test feeds it data messages and
 * reads back the intent of the notification it posts. The other sends a new-token intent and
 * watches standard output for the registration line. Both rely on ScreenTest to start the local
 * backend and set its address before the class's tests run.
 */
package com.renbemex.lolsumo.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * A push, received by the service the manifest declares and wired by SumoApplication's graph,
 * posts a notification that opens its screen; a new push token reaches the backend stand-in.
 */
public class PushMessagingServiceTest extends ScreenTest {

    /**
     * Builds a data message with the given reminder type, a fixed title and any extra key/value
     * pairs, delivers it, and returns the intent that tapping the notification would launch. The
     * extras are read two at a time, so pairs must have an even length. It always reads the
     * notification posted under id 0.
     */
    private Intent opened(String reminder, String... pairs) {
        Bundle data = new Bundle();
        data.putString("reminder", reminder);
        data.putString("title", "Your recap");
        for (int i = 0; i < pairs.length; i += 2) {
            data.putString(pairs[i], pairs[i + 1]);
        }
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Runs the tasks the service queued on the main looper, so the notification exists before
        // the manager is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        // getSavedIntent unwraps the PendingIntent, giving the Intent the notification would
        // start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachPushOpensItsScreen() {
        Intent weekly = opened("performance-recap-reminder", "id", "42", "week", "7");
        assertEquals(WeeklyPerformanceActivity.class.getName(), weekly.getComponent().getClassName());
        assertEquals(RouterActivity.class.getName(), opened("standard").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), opened("guide-reminder").getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheBackend() throws Exception {
        // The test sees the registration through the printed line, so standard output goes to an
        // in-memory buffer. The finally block puts the real stream back even when the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-7");
            // startCommand passes the new-token intent to onStartCommand, with flags 0 and start
            // id 1; create alone would not deliver it.
            Robolectric.buildService(PushMessagingService.class, newToken).create().startCommand(0, 1);
            // Only the start of the line is matched, so whichever user follows is not pinned down.
            // The wait is ScreenTest.until, up to about ten seconds.
            until(() -> log.toString().contains("push token device-token-7 for user"));
        } finally {
            System.setOut(out);
        }
    }
}
