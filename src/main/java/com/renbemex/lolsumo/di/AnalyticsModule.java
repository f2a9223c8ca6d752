/*
 * Builds the analytics objects that the factories in this package request: Google Analytics
 * tracking, Firebase event tracking, the composite AnalyticsEventTracker, the purchase tracker,
 * and the Crashlytics and Fabric setup. Google Analytics forms a chain: the Application yields a
 * GoogleAnalytics instance, that yields a Tracker, and the Tracker is wrapped in a
 * GoogleAnalyticsTracker. EventTracker then combines that wrapper with an EventGate and a
 * CrashReporter. Most methods construct a new object per call, while the two getInstance calls
 * return the SDK's shared instance.
 */
package com.renbemex.lolsumo.di;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.firebase.FirebaseEventTracker;
import com.renbemex.lolsumo.analytics.google.GoogleAnalyticsTracker;
import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.analytics.purchase.PurchaseTrackerImpl;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTrackerImpl;
import com.renbemex.lolsumo.analytics.trackers.EventLogger;
import com.renbemex.lolsumo.analytics.trackers.EventReporter;
import com.renbemex.lolsumo.analytics.trackers.EventSinkImpl;
import com.renbemex.lolsumo.analytics.trackers.IEventSink;
import com.renbemex.lolsumo.analytics.trackers.IRevenueTracker;
import com.renbemex.lolsumo.analytics.trackers.ITracker;
import com.renbemex.lolsumo.analytics.trackers.ScreenLogger;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.event.EventGate;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

public class AnalyticsModule {

    IEventSink provideEventSink() {
        return new EventSinkImpl();
    }

    GoogleAnalytics provideGoogleAnalytics(final Application application) {
        return GoogleAnalytics.getInstance(application);
    }

    Tracker provideTracker(GoogleAnalytics googleAnalytics) {
        // newTracker reads its settings from the global_tracker XML resource, so the tracker's
        // configuration lives in that resource rather than in code.
        return googleAnalytics.newTracker(R.xml.global_tracker);
    }

    AnalyticsTracker provideAnalyticsTracker(Tracker tracker) {
        // This changes the Tracker passed in before wrapping it, so any other holder of that same
        // Tracker object also collects the advertising ID from then on.
        tracker.enableAdvertisingIdCollection(true);
        return new GoogleAnalyticsTracker(tracker);
    }

    EventTracker provideEventTracker(AnalyticsTracker analyticsTracker, EventGate eventGate, CrashReporter dimensionMapper) {
        return new EventTracker(analyticsTracker, eventGate, dimensionMapper);
    }

    AnalyticsEventTracker<AnalyticsEvent> provideFirebaseEventTracker(FirebaseAnalytics assistant) {
        return new FirebaseEventTracker(assistant);
    }

    AnalyticsEventTracker<AnalyticEvent> provideAnalyticsEventTracker(IEventSink sink, IRevenueTracker revenue,
                                           IRevenueTracker sessionTracker,
                                           ITracker eventTracker,
                                           ILoginInteractor authService,
                                           ISummonerInteractor sessionService,
                                           IRemoteContentLoader contentLoader,
                                           ConsentStorageRepository flagsService,
                                           ThreadExecutor logService) {
        // The constructor takes flagsService fifth, ahead of authService, sessionService and
        // contentLoader, which differs from this method's parameter order. Keep this mapping in
        // step when either signature changes.
        return new AnalyticsEventTrackerImpl(sink, revenue, sessionTracker, eventTracker, flagsService, authService, sessionService, contentLoader, logService);
    }

    IRevenueTracker provideEventLogger() {
        return new EventLogger();
    }

    IRevenueTracker provideScreenLogger() {
        return new ScreenLogger();
    }

    ITracker provideEventReporter() {
        return new EventReporter();
    }

    FirebaseAnalytics provideFirebaseAnalytics(final Application application) {
        return FirebaseAnalytics.getInstance(application);
    }

    Crashlytics provideCrashlytics() {
        // disabled(false) leaves crash reporting switched on. The kit is only built here; it is
        // not registered with Fabric.
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .disabled(false)
                .build();
        return crashlyticsKit;
    }

    Fabric.Builder provideFabricBuilder(final Application application) {
        // The builder is returned unbuilt with debuggable off, so kits can still be added to it
        // before it is built.
        Fabric.Builder fabric = new Fabric.Builder(application)
                .debuggable(false);
        return fabric;
    }

    /**
     * eventTracker and revenueTracker share the type IRevenueTracker, so only argument position
     * decides which binding fills each one. They are passed to PurchaseTrackerImpl in this same
     * order.
     */
    PurchaseTracker providePurchaseTracker(IEventSink sink, IRevenueTracker eventTracker, IRevenueTracker revenueTracker) {
        return new PurchaseTrackerImpl(sink, eventTracker, revenueTracker);
    }

}
