/*
 * Builds the app-wide objects that this package's factories hand out: Android services taken from
 * the stored Application, Firebase, image, ad and logging helpers, and the networking stack. The
 * networking providers feed one another. provideNetworkDataSource yields the header builder, which
 * goes into both RequestHeaderInterceptor and GuestUserInterceptor. Those two interceptors feed
 * provideHttpClient and both Retrofit providers, and the client builder from provideHttpClient
 * feeds AsyncPollingInterceptor and NetworkCallAdapter. Many methods construct a new object on
 * every call, so any sharing depends on how callers hold or scope the results.
 */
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

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.network.async.NetworkCallAdapter;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.error.RetrofitErrorHandler;
import com.renbemex.lolsumo.network.interceptor.AsyncPollingInterceptor;
import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.IRequestHeaderBuilder;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderBuilder;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Retrofit;

/**
 * Dagger module for setting up provides statements, including the networking and JSON mapping
 * dependencies.
 */
public class AppModule {

    /**
     * Both getApplication and getContext return this field, so Application and Context injections
     * resolve to the same object.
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

    SharedPreferences provideSharedPreferences(Application application) {
        // Opens the same named file on every call with MODE_PRIVATE, which limits access to this
        // app. Android returns one shared SharedPreferences instance per file name, so repeated
        // calls share state.
        return application.getSharedPreferences("LoLSumoSharedPref", Context.MODE_PRIVATE);
    }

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

    FirebaseRemoteConfig provideRemoteConfig() {
        // getInstance returns the shared default instance, so the XML defaults are applied to that
        // one object again on every call. Keys with no fetched value fall back to those defaults.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.dynamic_content_defaults);
        return remoteConfig;
    }

    IRemoteContentLoader provideConfigRepository(FirebaseRemoteConfig remoteConfig) {
        return new FirebaseRemoteContentLoader(remoteConfig);
    }

    LolsumoLogger provideScreenPresenter(Crashlytics crashlytics, ErrorReporter errorReporter,
                                        ILoginInteractor loginInteractor, PushInteractor pushInteractor) {
        return new LolsumoLoggerImpl(crashlytics, errorReporter, loginInteractor, pushInteractor);
    }

    ErrorReporter provideErrorReporter(Crashlytics crashlytics) {
        return new ErrorReporterImpl(crashlytics);
    }

    AccountManager provideAccountManager(Context context) {
        // Returns the system account service bound to the given context.
        return AccountManager.get(context);
    }

    public IRequestHeaderBuilder provideNetworkDataSource(IAccountRepository accountRepository,
                                                             CrashReporter reporter) {
        return new RequestHeaderBuilder(accountRepository, reporter);
    }

    public AsyncPollingInterceptor provideAuthInterceptor(okhttp3.OkHttpClient.Builder clientBuilder) {
        // build() takes a snapshot of the builder, so changes made to the builder after this call
        // do not reach the interceptor's client.
        return new AsyncPollingInterceptor(clientBuilder.build());
    }

    /**
     * The guest endpoint is the string RetrofitBuilders.resolveBaseUrl returns for a null first
     * argument and these preferences, with /api/guest_user appended. The URL is fixed once, when
     * the interceptor is built.
     */
    public GuestUserInterceptor provideGuestUserApi(IAccountRepository accountRepository,
                                             CrashReporter reporter,
                                             IRequestHeaderBuilder headerBuilder,
                                             ObjectMapper objectMapper,
                                             DataMapper<TokenValidationResponse, Account> guestUserMapper,
                                             PreferencesController preferences){
        // This interceptor gets its own newly constructed OkHttpClient.Builder rather than the one from
        // provideHttpClient.
        return new GuestUserInterceptor(accountRepository, headerBuilder, reporter,
                new okhttp3.OkHttpClient.Builder().build(), RetrofitBuilders.resolveBaseUrl(null, preferences) + "/api/guest_user",
                objectMapper, guestUserMapper);
    }

    public RequestHeaderInterceptor provideConnectionInterceptor(IRequestHeaderBuilder headerBuilder) {
        return new RequestHeaderInterceptor(headerBuilder);
    }

    /**
     * The extra-interceptor array holds only the header interceptor. The authenticated variant
     * below adds the polling interceptor.
     */
    public Retrofit provideRetrofit(ObjectMapper objectMapper,
                             GuestUserInterceptor guestUserInterceptor,
                             RequestHeaderInterceptor appInterceptor,
                             PreferencesController preferencesController) {
        Retrofit.Builder builder = RetrofitBuilders.createBuilderWithClient(guestUserInterceptor,
                new okhttp3.Interceptor[]{appInterceptor},
                objectMapper, preferencesController);
        return builder.build();
    }

    public Retrofit provideAuthenticatedRetrofit(ObjectMapper objectMapper,
                                          GuestUserInterceptor guestUserInterceptor,
                                          RequestHeaderInterceptor appInterceptor,
                                          AsyncPollingInterceptor authInterceptor,
                                          PreferencesController preferencesController) {
        // This differs from provideRetrofit only by adding authInterceptor after appInterceptor.
        // The result is two Retrofit instances that share the guest-user interceptor, the object
        // mapper and the preferences-based setup.
        Retrofit.Builder builder = RetrofitBuilders.createBuilderWithClient(guestUserInterceptor,
                new okhttp3.Interceptor[]{appInterceptor, authInterceptor}, objectMapper, preferencesController);
        return builder.build();
    }

    public okhttp3.OkHttpClient.Builder provideHttpClient(GuestUserInterceptor guestUserInterceptor,
                                 RequestHeaderInterceptor appInterceptor) {
        // Returns the builder unbuilt. Each consumer, such as provideAuthInterceptor and
        // provideApiService, calls build() itself, and each build() yields a separate client.
        return RetrofitBuilders.buildClient(guestUserInterceptor, new okhttp3.Interceptor[]{appInterceptor});
    }

    public ObjectMapper configureObjectMapper(ObjectMapper mapper){
        // disable mutates the mapper and returns that same instance, so the passed-in mapper
        // itself stops throwing on JSON fields with no matching property. Extra server fields are
        // then ignored.
        return mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    public NetworkErrorHelper provideJsonParser(ObjectMapper mapper) {
        return new RetrofitErrorHandler(mapper);
    }

    public NetworkCallAdapter provideApiService(ObjectMapper mapper, okhttp3.OkHttpClient.Builder httpClient,
                                                LolsumoLogger logger) {
        // Builds a new client from the supplied builder on each call, so later edits to the
        // builder do not affect this adapter.
        return new NetworkCallAdapter(httpClient.build(), mapper, logger);
    }
}
