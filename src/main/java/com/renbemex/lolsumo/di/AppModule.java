package com.renbemex.lolsumo.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.crashlytics.android.Crashlytics;
import com.renbemex.reporting.ErrorReporter;
import com.renbemex.reporting.ErrorReporterImpl;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ads.IdfaService;
import com.renbemex.lolsumo.ads.IdfaServiceImpl;
import com.renbemex.lolsumo.ads.NativeAdRepository;
import com.renbemex.lolsumo.tracking.AnalyticsTracker;
import com.renbemex.lolsumo.tracking.AnalyticsTrackerImpl;
import com.renbemex.lolsumo.content.FirebaseRemoteContentLoader;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.domain.repository.AdvertisementRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.image.PicassoImageLoader;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.logging.LolsumoLoggerImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Dagger module for setting up provides statements.
 */
public class AppModule {

    /**
     * Held for the life of the module. The Context binding, the ad repository and the image loader
     * all use this object, so what they receive from here is never an activity.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    Resources provideResources(Application application) {
        return application.getResources();
    }

    /**
     * The file name is the storage key: changing it starts from an empty store and leaves the old
     * values unread. MODE_PRIVATE limits access to this app's user ID.
     */
    SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences("LoLSumoSharedPref", Context.MODE_PRIVATE);
    }

    /**
     * Builds with the held application rather than an injected Context, and creates a new
     * NativeAdRepository on every call.
     */
    AdvertisementRepository provideDomainRepository(ConsentStorageRepository useCase) {
        return new NativeAdRepository(application, useCase);
    }

    IdfaService provideLocalStorage(Context context) {
        return new IdfaServiceImpl(context);
    }

    Context getContext() {
        return application;
    }

    ImageLoader provideRemoteStore() {
        return new PicassoImageLoader(application);
    }

    /**
     * getInstance returns the shared default instance. setDefaults runs again on every call, and
     * the XML defaults apply until fetched values are activated.
     */
    FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.dynamic_content_defaults);
        return remoteConfig;
    }

    IRemoteContentLoader provideConfigRepository(FirebaseRemoteConfig remoteConfig) {
        return new FirebaseRemoteContentLoader(remoteConfig);
    }

    AnalyticsTracker provideAnalyticsTracker(Crashlytics crashlytics) {
        return new AnalyticsTrackerImpl(crashlytics);
    }

    LolsumoLogger provideScreenPresenter(Crashlytics crashlytics, ErrorReporter errorReporter,
                                        ILoginInteractor loginInteractor, PushInteractor pushInteractor) {
        return new LolsumoLoggerImpl(crashlytics, errorReporter, loginInteractor, pushInteractor);
    }

    ErrorReporter provideErrorReporter(Crashlytics crashlytics) {
        return new ErrorReporterImpl(crashlytics);
    }

    AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }
}
