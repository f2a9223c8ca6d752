/*
 * onMessageReceived builds a notification builder and a NotificationMessage from the data payload.
 * It passes both, wrapped as a raw push link, to DeepLinkService, which hands them on to
 * NotificationDataMapper. onNewToken stores the token under the key PushTokenRepositoryImpl reads,
 * then asks PushInteractor to register it. The fields are filled by injection in onCreate, which
 * has to run before either callback.
 */
package com.renbemex.lolsumo.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.model.DeepLinkOrigin;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLink;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLinkData;
import com.renbemex.lolsumo.di.BaseMessagingService;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.push.model.NotificationMessage;

/**
 * Receives the pushes and hands each, with a notification ready to post, to the deep link service,
 * whose push navigator posts it with the intent of its screen. A new token is kept and registered
 * with the backend.
 */
public class PushMessagingService extends BaseMessagingService {
    private static final String CHANNEL = "lolsumo";
    private static final String FOUNDER_KEY = "FOUNDER_PUSH_DATE";

    DeepLinkService deepLinkService;
    PushInteractor pushInteractor;
    PreferencesController preferences;

    /** The preferences key under which the founder push date is kept. */
    public static String founderKey() {
        return FOUNDER_KEY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes after super.onCreate and fills deepLinkService, pushInteractor and
        // preferences; the callbacks below depend on all three.
        buildComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Title and body come from the data map, not from a notification payload; a missing entry
        // gives null.
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        // Notification channels are required from Android O; creating one that already exists
        // keeps its settings, so doing it for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL, getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Only the title is set on the builder; the body travels in the message.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setAutoCancel(true);
        NotificationMessage message = new NotificationMessage(title, body, remoteMessage.getData());
        // Failures are only logged, so a push that cannot be shown never crashes the service.
        deepLinkService.deepLink(DeepLinkOrigin.PUSH, new RawPushDeepLink(new RawPushDeepLinkData(builder, message)))
                .subscribe(shown -> { }, error -> Log.e("PushMessagingService", "Push not shown", error));
    }

    @Override
    public void onNewToken(String token) {
        // The token is stored first, so a lookup through PushTokenRepositoryImpl already finds the
        // new value.
        preferences.putString(PushInteractor.Companion.getFIREBASE_TOKEN(), token);
        pushInteractor.registerToken()
                .subscribe(() -> { }, error -> Log.e("PushMessagingService", "Push token not sent", error));
    }
}
