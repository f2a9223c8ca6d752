/*
 * Drives DefaultDeeplinkNavigator with deep links from two sources: push data mapped by
 * NotificationDataMapper, and a shared URL mapped by DeepLinkMapper. On the push path, the test
 * reads the notification the navigator posted to Robolectric's shadow NotificationManager and
 * takes the intent saved inside its content PendingIntent. On the link path, it reads the next
 * activity recorded as started on the shadow application. Every test builds a new navigator
 * through navigate, with an offer interactor and an analytics tracker that do nothing.
 */
package com.renbemex.lolsumo.deeplink.navigators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLink;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLinkData;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkMapper;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.persistence.SharedPreferencesController;
import com.renbemex.lolsumo.push.NotificationDataMapper;
import com.renbemex.lolsumo.push.model.NotificationMessage;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * A weekly push posts a notification that opens the recap of its week; a shared champion link
 * opens that champion's Sumo Lab page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultDeeplinkNavigatorTest {

    /**
     * The Robolectric application shared by the tests; the posted notifications and the started
     * activities are both recorded on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the navigator with collaborators that do nothing: every method of the offer proxy
     * returns null and the tracker drops every event. Only the navigator's own routing shows up in
     * the results.
     */
    private void navigate(DeepLink<?> link) {
        new DefaultDeeplinkNavigator(app, new SharedPreferencesController(app.getSharedPreferences("push", Context.MODE_PRIVATE)),
                (IOfferInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{IOfferInteractor.class}, (proxy, method, args) -> null),
                new AnalyticsEventTracker<AnalyticEvent>() {
                    @Override public void initializeTrackers(Application application) { }
                    @Override public void reload() { }
                    @Override public void sendEvent(AnalyticEvent event) { }
                }).navigateTo(link);
    }

    /**
     * Posts a performance-recap push for the given week and returns the intent that its
     * notification would launch. Each test calls it once, so exactly one notification is expected.
     */
    private Intent notifiedWeek(String week) {
        Map<String, String> data = new HashMap<>();
        data.put("reminder", "performance-recap-reminder");
        data.put("id", "42");
        data.put("week", week);
        navigate(new NotificationDataMapper().transform(new RawPushDeepLink(new RawPushDeepLinkData(
                new NotificationCompat.Builder(app, "lolsumo"), new NotificationMessage("LoL Sumo", "Your recap", data)))));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Requiring exactly one notification ensures that getNotification(0) is the one this push
        // produced.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The saved intent is read from the PendingIntent's shadow, so nothing is actually
        // launched.
        return shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();
    }

    @Test
    public void aWeeklyPushOpensTheRecapOfItsWeek() {
        // The week is sent as the start date: START_DATE keeps "2018-05-07", END_DATE is six days
        // later ("2018-05-13"), and SOURCE marks a push.
        Intent recap = notifiedWeek("2018-05-07");

        assertEquals(WeeklyPerformanceActivity.class.getName(), recap.getComponent().getClassName());
        assertEquals("2018-05-07", recap.getStringExtra("START_DATE"));
        assertEquals("2018-05-13", recap.getStringExtra("END_DATE"));
        assertEquals("push_notification", recap.getStringExtra("SOURCE"));
    }

    @Test
    public void aWeekThatIsNotADayOpensTheLatestRecap() {
        // "7" is not a date, yet the recap screen still opens; both dates come through as empty
        // strings rather than null.
        Intent recap = notifiedWeek("7");

        assertEquals(WeeklyPerformanceActivity.class.getName(), recap.getComponent().getClassName());
        assertEquals("", recap.getStringExtra("START_DATE"));
        assertEquals("", recap.getStringExtra("END_DATE"));
    }

    @Test
    public void aSharedChampionLinkOpensItsSumoLabPage() {
        // The URL's deeplink parameter "champion_analytics/64" names the page, and its last
        // segment supplies detail id 64.
        navigate(new DeepLinkMapper().transform("https://lolsumo.page.link/?deeplink=champion_analytics/64"));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SumoLabDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(64, opened.getIntExtra(SumoLabDetailActivity.getDetailIdKey(), 0));
        assertTrue(opened.getBooleanExtra(SumoLabDetailActivity.getDeepLinkKey(), false));
        // The activity is started from the application context rather than from an activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
