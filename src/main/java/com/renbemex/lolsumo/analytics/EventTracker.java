/*
 * Turns lane switches, guide item taps, onboarding clicks and similar actions into analytics
 * events built from AnalyticsEvents constants. It forwards each one to AnalyticsTracker only after
 * EventGate.isTrackable agrees for that action. Each track method wraps its work in a try/catch
 * that logs failures and reports them as a missedEvent, which itself goes through the same consent
 * check. Errors signalled by the consent lookup go instead to errorHandler, which logs them and
 * hands them to CrashReporter. The private send helpers differ only in which AnalyticsTracker
 * method they call.
 */
package com.renbemex.lolsumo.analytics;

import static com.renbemex.lolsumo.analytics.AnalyticsEvents.*;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.EventAction;
import com.renbemex.lolsumo.analytics.google.EventCategory;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.event.EventGate;
import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.TeamMember;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Keeps no state between calls beyond the three collaborators passed to the constructor; every
 * send subscribes to a fresh isTrackable result.
 */
public class EventTracker implements AnalyticsEventTracker<AnalyticEvent> {
    private static final String TAG = "a";

    private final AnalyticsTracker analytics;
    private EventGate trackingPreferences;
    private CrashReporter crashReporter;

    public EventTracker(final AnalyticsTracker analytics, final EventGate trackingPreferences, CrashReporter crashReporter) {
        this.analytics = analytics;
        this.trackingPreferences = trackingPreferences;
        this.crashReporter = crashReporter;
    }

    @Override
    public void initializeTrackers(final Application app) {
    }

    @Override
    public void reload() {
    }

    public void trackLaneChange(Lane oldLane, List<TeamMember> oldTeam, Lane newLane, List<TeamMember> newTeam) {
        try {
            // Lanes and teams are compared separately, so one call can send a lane event, an enemy
            // event, both, or neither. List.equals is order-sensitive, so the same champions in
            // another order still count as a change.
            boolean sendLane = !oldLane.equals(newLane);
            boolean changeTeams = !oldTeam.equals(newTeam);
            if (sendLane) {
                sendValueEvent(laneName(oldLane) + " > " + laneName(newLane), categoryEnemyLaneSelection, enemyLaneLaneSwitched);
            }
            if (changeTeams) {
                StringBuilder sbName = new StringBuilder();
                // The comma is appended only when i is below size minus one, so the last name gets
                // none: three members give X,Y,Z.
                for (int i = 0; i < newTeam.size(); i++) {
                    sbName.append(newTeam.get(i).getChampion().getName());
                    if (i < newTeam.size() - 1) {
                        sbName.append(",");
                    }
                }
                sendValueEvent(sbName.toString(), categoryEnemyLaneSelection, enemyLaneEnemySwitched);
            }
        } catch (Throwable e) {
            // Any throwable, including laneName's UnsupportedOperationException or a null lane or
            // team, lands here and is reported as a missedEvent instead of reaching the caller.
            Log.i(TAG, "Error sending lane change event", e);
            reportError(e);
        }
    }

    public void trackFeedbackProfileOpened() {
        try {
            sendCategoryEvent(categoryEnemyLaneSelection, enemyLaneOpened);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending feedback profile event", e);
            reportError(e);
        }
    }

    public void trackBuildItemTapped(Resources res, BuildItem buildItem) {
        try {
            sendLabeledEvent(categoryForOrientation(res), guideItemClicked, buildItem.getName().getValue());
        } catch (Throwable e) {
            Log.i(TAG, "Error sending build item tapped event", e);
            reportError(e);
        }
    }

    private EventCategory categoryForOrientation(Resources resources) {
        // Only ORIENTATION_LANDSCAPE picks the landscape category; portrait and undefined
        // orientations all map to the dojo category.
        boolean landscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape) {
            return AnalyticsEvents.categoryGuideLandscape;
        } else {
            return AnalyticsEvents.categoryGuideDojo;
        }
    }


    private void reportError(Throwable e) {
        if (e != null) {
            // The missed event carries the exception message as its label, and sendLabeledEvent
            // adds a fixed value of 1. The null branch sends the same value without a label.
            sendLabeledEvent(AnalyticsEvents.categoryEvents, missedEvent, e.getMessage());
        } else {
            sendTimedEvent(AnalyticsEvents.categoryEvents, missedEvent, 1L);
        }
    }

    /**
     * Maps the four known lanes to lowercase labels for lane switch events. Any other Lane value
     * throws, and the calling track method catches and reports it.
     */
    private String laneName(Lane lane) {
        switch (lane) {
            case TOP:
                return "top";
            case MIDDLE:
                return "middle";
            case JUNGLE:
                return "jungle";
            case BOTTOM:
                return "bottom";
            default:
                throw new UnsupportedOperationException("Unknown lane type: " + lane);
        }
    }

    public void trackDetailCardOpened(String detailCardTitle) {
        try {
            sendValueEvent(detailCardTitle, categoryPerformanceFeed, detailCardOpened);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending detail card opened event", e);
            reportError(e);
        }
    }

    public void trackErrorLearnMoreClicked() {
        try {
            sendCategoryEvent(categoryReddit, errorMessageLearnMoreClicked);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending feedback event", e);
            reportError(e);
        }
    }

    public void trackNameScreenLearnMoreClicked() {
        try {
            sendCategoryEvent(categoryReddit, nameScreenLearnMoreClicked);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending feedback event", e);
            reportError(e);
        }
    }

    public void trackOnboardingAddSummoner() {
        try {
            sendCategoryEvent(categoryOnBoarding, addSummonerClicked);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending performance feed refresh event", e);
            reportError(e);
        }
    }

    public void trackOnboardingHintClicked() {
        try {
            sendCategoryEvent(categoryOnBoarding, onboardingHintClicked);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending performance feed refresh event", e);
            reportError(e);
        }
    }

    public void trackBetaOptIn() {
        try {
            sendCategoryEvent(categoryBetaSignup, optInBetaClicked);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending performance feed refresh event", e);
            reportError(e);
        }
    }

    public void trackBetaNotNow() {
        try {
            sendCategoryEvent(categoryBetaSignup, notNowBetaClicked);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending performance feed refresh event", e);
            reportError(e);
        }
    }

    public void trackItemCoachEntered(Long timeInPerformanceFeed) {
        try {
            // The boxed time is unboxed when passed to AnalyticsTracker.sendTimedEvent, which
            // takes a primitive long.
            sendTimedEvent(categoryTriggered, itemCoachEntered, timeInPerformanceFeed);
        } catch (Throwable e) {
            Log.i(TAG, "Error sending performance feed refresh event", e);
            reportError(e);
        }
    }

    public void track(AnalyticEvent event) {
        try {
            sendEventIfConsented(event);
        } catch (Exception e) {
            Log.i(TAG, "Error tracking event " + event.getName(), e);
            reportError(e);
        }
    }

    /**
     * The tracker interface's entry point; the same as track.
     */
    @Override
    public void sendEvent(AnalyticEvent event) {
        track(event);
    }

    /**
     * Page views skip the consent check entirely and go straight to AnalyticsTracker.trackPage.
     */
    public void trackPage(String page) {
        try {
            sendPage(page);
        } catch (Throwable e) {
            Log.i(TAG, "Error tracking page", e);
            reportError(e);
        }
    }

    private void sendPage(String page) {
        analytics.trackPage(page);
    }

    private void sendEventIfConsented(final AnalyticEvent event) {
        // Consent is asked per action: the event's action is looked up, and the event is sent only
        // if the emitted value is true. Errors from the lookup go to errorHandler, not to track's
        // catch.
        trackingPreferences.isTrackable(event.getAction()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isTrackingEnabled) throws Exception {
                if (isTrackingEnabled) {
                    analytics.trackEvent(event);
                }
            }
        }, errorHandler());
    }

    private void sendCategoryEvent(final EventCategory category, final EventAction action) {
        trackingPreferences.isTrackable(action).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isTrackingEnabled) throws Exception {
                if (isTrackingEnabled) {
                    analytics.sendEvent(category, action);
                }
            }
        }, errorHandler());
    }

    /**
     * Despite its name, the value here is sent as the event label through
     * AnalyticsTracker.sendLabeledEvent, with no numeric value.
     */
    private void sendValueEvent(final String value, final EventCategory category, final EventAction action) {
        trackingPreferences.isTrackable(action).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isTrackingEnabled) throws Exception {
                if (isTrackingEnabled) {
                    analytics.sendLabeledEvent(category, action, value);
                }
            }
        }, errorHandler());
    }

    private void sendTimedEvent(final EventCategory category, final EventAction action, final Long value) {
        trackingPreferences.isTrackable(action).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isTrackingEnabled) throws Exception {
                if (isTrackingEnabled) {
                    analytics.sendTimedEvent(category, action, value);
                }
            }
        }, errorHandler());
    }

    /**
     * Unlike sendValueEvent, this uses the labeled-and-timed call with a fixed value of 1. So
     * reportError and build item taps always carry a value when sent.
     */
    private void sendLabeledEvent(final EventCategory category, final EventAction action, final String label) {
        trackingPreferences.isTrackable(action).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isTrackingEnabled) throws Exception {
                if (isTrackingEnabled) {
                    analytics.sendLabeledTimedEvent(category, action, label, 1L);
                }
            }
        }, errorHandler());
    }

    /**
     * Each call builds a new consumer that logs the error at debug level under the class name and
     * passes it to CrashReporter, which drops HTTP and no-summoner errors.
     */
    private Consumer<Throwable> errorHandler() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                Log.d(EventTracker.class.getSimpleName(), t.toString());
                crashReporter.recordException(t);
            }
        };
    }
}
