/*
 * Builds the dependency graph once, injects this application's own fields from it, and then starts
 * its services. Crash reporting starts only when the stored crash-report consent is anything other
 * than DENIED. After that the analytics trackers and the mobile ads SDK are initialized.
 * getAppComponent lazily creates and caches the component, so initialize reaches it through that
 * method before any injected field is read.
 */
package com.renbemex.lolsumo;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.AppComponent;
import com.renbemex.lolsumo.di.AppModule;
import com.renbemex.lolsumo.di.AppComponentImpl;
import com.renbemex.lolsumo.di.RepositoryModule;
import com.renbemex.lolsumo.domain.repository.ConsentStatus;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.ConsentType;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SumoApplication extends MultiDexApplication {

  private AppComponent appComponent;
  /**
   * These fields are package-private so the members injector in the same package can assign them.
   * All of them are null until initialize has run the injection.
   */
  Tracker analyticsTracker;
  ConsentStorageRepository consentRepository;
  Fabric.Builder fabricBuilder;
  Crashlytics crashlytics;
  AnalyticsEventTracker<AnalyticEvent> eventTracker;

  @Override
  public void onCreate() {
    super.onCreate();

    initialize();
  }

  protected void initialize() {
    getAppComponent().inject(this);

    // Crash reporting starts from the consent callback, not inline. If the repository emits
    // asynchronously, it can begin after onCreate has returned.
    consentRepository.getConsent(ConsentType.CRASH_REPORT).subscribe(new SingleObserver<ConsentStatus>() {
      @Override
      public void onSubscribe(Disposable disposable) {
      }

      @Override
      public void onSuccess(ConsentStatus consent) {
        if (consent != ConsentStatus.DENIED) {
          startCrashReporting(fabricBuilder, crashlytics);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // A failed consent lookup is only logged, and crash reporting stays off for this process.
        Log.e("SumoApplication", throwable.getMessage(), throwable);
      }
    });

    eventTracker.initializeTrackers(this);
    MobileAds.initialize(this, "");
  }

  private AppComponent buildComponent() {
    return AppComponentImpl.builder()
        .appModule(new AppModule(this))
        .repositoryModule(new RepositoryModule(this))
        .build();
  }

  /**
   * Builds the component on the first call and caches it. Every later call returns the same
   * instance.
   */
  public AppComponent getAppComponent() {
    if (appComponent == null) {
      appComponent = buildComponent();
    }
    return appComponent;
  }

  private void startCrashReporting(Fabric.Builder fabricBuilder, Crashlytics crashlyticsKit) {
    Fabric.with(fabricBuilder.kits(crashlyticsKit).build());
  }
}
