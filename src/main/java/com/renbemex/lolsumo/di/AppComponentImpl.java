/*
 * Builds the app-wide object graph as a web of providers and hands its objects out through the
 * AppComponent accessors. Builder.build() requires the app and repository modules,
 * default-constructs the other seven, and passes itself to the private constructor. The
 * constructor runs initialize1 and then initialize2, and each provider field is created only after
 * the providers it takes. Wiring just links providers together; an object is built when an
 * accessor calls get() on its provider. Providers wrapped in DoubleCheck then keep one instance
 * per component, while unwrapped ones go back to their factory on each get().
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.renbemex.lolsumo.SumoApplication;
import com.renbemex.lolsumo.SumoApplicationMembersInjector;
import com.renbemex.lolsumo.ads.IdfaService;
import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.CrashReporterFactory;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.IEventSink;
import com.renbemex.lolsumo.analytics.trackers.IRevenueTracker;
import com.renbemex.lolsumo.analytics.trackers.ITracker;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.domain.event.EventGate;
import com.renbemex.lolsumo.domain.event.EventGateFactory;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.VersionInteractor;
import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.domain.interactor.IFeatureInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.IStartupInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.IWhatsNewInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.repository.AdvertisementRepository;
import com.renbemex.lolsumo.domain.repository.CoachUseCase;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.FeatureRepository;
import com.renbemex.lolsumo.domain.repository.FriendRepository;
import com.renbemex.lolsumo.domain.repository.GameRepository;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.domain.repository.ISpiRepository;
import com.renbemex.lolsumo.domain.repository.LoginRepository;
import com.renbemex.lolsumo.domain.repository.OfferConfigRepository;
import com.renbemex.lolsumo.domain.repository.PaymentRepository;
import com.renbemex.lolsumo.domain.repository.ProPlayerRepository;
import com.renbemex.lolsumo.domain.repository.SettingsUseCase;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRestRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRestRepositoryFactory;
import com.renbemex.lolsumo.domain.repository.TierRepository;
import com.renbemex.lolsumo.domain.repository.TimelineDetailRepository;
import com.renbemex.lolsumo.domain.repository.TimelineRepository;
import com.renbemex.lolsumo.domain.repository.VersionRepository;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.async.NetworkCallAdapter;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.game.GameResponseWrapper;
import com.renbemex.lolsumo.network.game.GameRest;
import com.renbemex.lolsumo.network.game.MatchupDetailResponse;
import com.renbemex.lolsumo.network.game.MatchupsResponse;
import com.renbemex.lolsumo.network.interceptor.AsyncPollingInterceptor;
import com.renbemex.lolsumo.network.interceptor.IRequestHeaderBuilder;
import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;
import com.renbemex.lolsumo.network.share.ShareRest;
import com.renbemex.lolsumo.network.version.VersionRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.message.MessageRepository;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.persistence.repository.ConsentPreferencesRepository;
import com.renbemex.lolsumo.persistence.repository.ConsentPreferencesRepositoryFactory;
import com.renbemex.lolsumo.persistence.repository.ISummonerRepository;
import com.renbemex.lolsumo.persistence.repository.PushTokenRepository;
import com.renbemex.lolsumo.persistence.repository.ThrottleConfigRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.renbemex.lolsumo.network.rest.ConfigRest;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.network.rest.MatchWrapper;
import com.renbemex.lolsumo.network.rest.MessageRest;
import com.renbemex.lolsumo.network.rest.ProsRest;
import com.renbemex.lolsumo.network.rest.PushRest;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.network.rest.UserResponse;
import com.renbemex.lolsumo.network.rest.coach.CoachRest;
import com.renbemex.lolsumo.network.rest.consent.ConsentRest;
import com.renbemex.lolsumo.network.rest.consent.ConsentRestRepository;
import com.renbemex.lolsumo.network.rest.consent.ConsentRestRepository_Factory;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.network.rest.feature.FeatureRest;
import com.renbemex.lolsumo.network.rest.friend.FriendsRest;
import com.renbemex.lolsumo.network.rest.offer.OfferRest;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.network.rest.offer.ReceiptResponse;
import com.renbemex.lolsumo.network.rest.payment.PaymentRestRepository;
import com.renbemex.lolsumo.network.rest.payment.PaymentRestRepository_Factory;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerResponse;
import com.renbemex.lolsumo.network.rest.spi.SpiResponseGraph;
import com.renbemex.lolsumo.network.rest.spi.SpiRest;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabDetailResponse;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRest;
import com.renbemex.lolsumo.network.rest.superlative.SuperlativeRest;
import com.renbemex.lolsumo.network.rest.superlative.SuperlativeRestRepository;
import com.renbemex.lolsumo.network.rest.superlative.SuperlativeRestRepository_Factory;
import com.renbemex.lolsumo.network.rest.survey.SurveyRest;
import com.renbemex.lolsumo.network.rest.tierlist.TierRest;
import com.renbemex.lolsumo.network.rest.tierlist.TierRestRepository;
import com.renbemex.lolsumo.network.rest.tierlist.TierRestRepository_Factory;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRest;
import com.renbemex.lolsumo.network.rest.timeline.TimelineRest;
import com.renbemex.reporting.ErrorReporter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import retrofit2.Retrofit;

/**
 * Wires the application's dependency graph; scoped bindings are wrapped in {@link DoubleCheck}.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Not wrapped in DoubleCheck, so each get() asks the app module again. It feeds the Google
     * Analytics, shared-preferences, Fabric, Firebase Analytics and resources providers.
     */
    private Provider<Application> applicationProvider;
    private Provider<com.google.android.gms.analytics.GoogleAnalytics> googleAnalyticsProvider;
    private Provider<com.google.android.gms.analytics.Tracker> googleTrackerProvider;
    /**
     * Unwrapped. Only two providers take it: localStorageProvider, which keeps the one
     * PreferencesController built over it, and the summoner store, which also receives
     * sessionStorageProvider.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Cached PreferencesController over shared preferences. Only sessionStorageProvider and the
     * payment REST repository take it directly; everything else reaches storage through
     * sessionStorageProvider.
     */
    private Provider<PreferencesController> localStorageProvider;
    /**
     * Cached and built on top of localStorageProvider. This is what preferencesController()
     * returns, and it is the storage handed to consent, account, summoner, interceptor, Retrofit,
     * deep-link and interactor providers.
     */
    private Provider<PreferencesController> sessionStorageProvider;
    private Provider<ConsentPreferencesRepository> consentPreferencesRepositoryProvider;
    /**
     * Holds the very same provider object as consentPreferencesRepositoryProvider, cast to the
     * interface type, so both fields always yield objects from one unscoped factory.
     */
    private Provider<ConsentStorageRepository> consentStorageRepositoryProvider;
    private Provider<com.crashlytics.android.Crashlytics> crashlyticsProvider;
    /**
     * Unwrapped, so each get() yields whatever FabricFactory returns at that moment rather than
     * one stored builder.
     */
    private Provider<io.fabric.sdk.android.Fabric.Builder> crashlyticsKitProvider;
    private Provider<IEventSink> analyticsSinkProvider;
    /**
     * Two separate cached IRevenueTracker bindings, from EventLoggerFactory and
     * ScreenLoggerFactory. The analytics event tracker and the purchase tracker both take them in
     * this same order, so swapping the fields would swap their roles in both places.
     */
    private Provider<IRevenueTracker> iRevenueTrackerProvider;
    private Provider<IRevenueTracker> iRevenueTrackerProvider2;
    private Provider<ITracker> iTrackerProvider;
    /**
     * Plain mapper from JsonModule, unwrapped, and the one objectMapper() returns.
     * objectMapperProvider2 below is derived from it by the app module and is what Retrofit, the
     * network error helper and the network call adapter get.
     */
    private Provider<ObjectMapper> objectMapperProvider;
    private Provider<ObjectMapper> objectMapperProvider2;
    private Provider<Context> contextProvider;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<IAccountRepository> iAccountRepositoryProvider;
    /**
     * Unwrapped factory over the cached Crashlytics instance. Providers such as the header builder
     * and the guest-user interceptor take this, while the crashReporter() accessor builds its own
     * CrashReporter directly.
     */
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<IRequestHeaderBuilder> iRequestHeaderBuilderProvider;
    private Provider<DataMapper<UserResponse, User>> userDataMapperProvider;
    private Provider<DataMapper<TokenValidationResponse, Account>> tokenValidationDataMapperProvider;
    /**
     * Typed as GuestUserInterceptor although built by SourceFactory. Both Retrofit instances and
     * the session OkHttp builder take this same cached interceptor.
     */
    private Provider<GuestUserInterceptor> networkInterceptorProvider;
    private Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;
    /**
     * Retrofit used by every REST service here except GameRest, which goes through
     * retrofitProvider2 with its extra polling interceptor.
     */
    private Provider<Retrofit> retrofitProvider;
    private Provider<LoginRest> loginRestProvider;
    private Provider<NetworkErrorHelper> networkErrorHelperProvider;
    private Provider<ThreadExecutor> observeExecutorProvider;
    private Provider<LoginRepository> loginRepositoryProvider;
    private Provider<IdfaService> idfaServiceProvider;
    private Provider<ILoginInteractor> iLoginInteractorProvider;
    private Provider<SummonerRest> summonerRestProvider;
    private Provider<ISummonerRepository> iSummonerRepositoryProvider;
    private Provider<ISummonerInteractor> summonerInteractorProvider;
    private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private Provider<IRemoteContentLoader> iRemoteContentLoaderProvider;
    private Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider;
    /**
     * Holds the injector that inject(SumoApplication) runs. It must be assigned after the five
     * providers it captures.
     */
    private MembersInjector<SumoApplication> sumoApplicationMembersInjector;
    private Provider<Resources> resourcesProvider;
    private Provider<ShareRest> shareRestProvider;
    private Provider<GameServiceHelper> gameServiceHelperProvider;
    private Provider<ThrottleConfigRepository> throttleConfigRepositoryProvider;
    private Provider<ConfigRest> configRestProvider;
    private Provider<EventGate> eventGateProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<MessageRepository> messageRepositoryProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTrackerProvider2;
    private Provider<PurchaseTracker> purchaseTrackerProvider;
    private Provider<VersionRest> versionRestProvider;
    private Provider<PushRest> pushRestProvider;
    private Provider<TimelineRest> timelineRestProvider;
    private Provider<SpiRest> spiRestProvider;
    private Provider<PaymentRest> paymentRestProvider;
    private Provider<DeepLinkRest> deepLinkRestProvider;
    private Provider<CoachRest> coachRestProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<PushTokenRepository> pushTokenRepositoryProvider;
    private Provider<ISpiRepository> iSpiRepositoryProvider;
    private Provider<SumoLabRest> sumoLabRestProvider;
    private Provider<DataMapper<SumoLabDetailResponse, SumoLabDetail>> sumoLabDetailDataMapperProvider;
    private Provider<SumoLabRepository> sumoLabRepositoryProvider;
    private Provider<OfferConfigRepository> offerConfigRepositoryProvider;
    private Provider<CoachUseCase> coachUseCaseProvider;
    private Provider<ScreenAccessRepository> screenAccessRepositoryProvider;
    private Provider<FeatureRest> featureRestProvider;
    private Provider<FeatureRepository> featureRepositoryProvider;
    private Provider<TierRest> tierRestProvider;
    private Provider<TierRestRepository> tierRestRepositoryProvider;
    private Provider<TierRepository> tierRepositoryProvider;
    private Provider<SuperlativeRest> superlativeRestProvider;
    private Provider<SuperlativeRestRepository> superlativeRestRepositoryProvider;
    private Provider<SettingsUseCase> settingsUseCaseProvider;
    private Provider<SurveyRest> surveyRestProvider;
    private Provider<SurveyRestRepository> surveyRestRepositoryProvider;
    private Provider<SurveyRepository> surveyRepositoryProvider;
    private Provider<ConsentRest> consentRestProvider;
    private Provider<ConsentRestRepository> consentRestRepositoryProvider;
    private Provider<ConsentRepository> consentRepositoryProvider;
    private Provider<ProsRest> prosRestProvider;
    private Provider<DataMapper<ProPlayerResponse, ProPlayer>> proPlayerDataMapperProvider;
    private Provider<ProPlayerRepository> iProPlayerRepositoryProvider;
    private Provider<ProsInteractor> prosInteractorProvider;
    private Provider<FriendsRest> friendsRestProvider;
    private Provider<DataMapper<FriendResponse, Friend>> friendDataMapperProvider;
    private Provider<FriendRepository> friendsRepositoryProvider;
    private Provider<FriendsInteractor> friendsInteractorProvider;
    private Provider<VersionRepository> versionRepositoryProvider;
    private Provider<VersionInteractor> versionInteractorProvider;
    private Provider<AdvertisementRepository> advertisementRepositoryProvider;
    private Provider<IFeatureInteractor> iFeatureInteractorProvider;
    private Provider<ErrorReporter> errorReporterProvider;
    private Provider<PushInteractor> pushInteractorProvider;
    private Provider<LolsumoLogger> lolsumoLoggerProvider;
    private Provider<AdvertisementInteractor> advertisementInteractorProvider;
    /**
     * One cached OkHttp builder shared by the network call adapter and the game API interceptor,
     * so both start from the same interceptor setup.
     */
    private Provider<okhttp3.OkHttpClient.Builder> sessionClientProvider;
    private Provider<NetworkCallAdapter> networkCallAdapterProvider;
    private Provider<TimelineRepository> timelineRepositoryProvider;
    private Provider<ITimelineInteractor> timelineInteractorProvider;
    private Provider<SpiInteractor> spiInteractorProvider;
    private Provider<MessageRest> messageRestProvider;
    private Provider<MessageInteractor> messageInteractorProvider;
    private Provider<FeatureLockInteractor> featureLockInteractorProvider;
    private Provider<OfferRest> offerRestProvider;
    private Provider<DataMapper<ReceiptResponse, Receipt>> receiptDataMapperProvider;
    private Provider<PaymentRestRepository> paymentRestRepositoryProvider;
    private Provider<PaymentRepository> paymentRepositoryProvider;
    private Provider<IPaymentInteractor> paymentInteractorProvider;
    private Provider<IBillingInteractor> iBillingInteractorProvider;
    /**
     * Typed AsyncPollingInterceptor. retrofitProvider2 is its only consumer, and through it
     * GameRest.
     */
    private Provider<AsyncPollingInterceptor> gameApiInterceptorProvider;
    private Provider<Retrofit> retrofitProvider2;
    private Provider<GameRest> gameRestProvider;
    private Provider<DataMapper<GameResponseWrapper, Game>> gameDataMapperProvider;
    private Provider<DataMapper<MatchupDetailResponse, MatchupDetail>> matchupDetailDataMapperProvider;
    private Provider<DataMapper<MatchupsResponse, Matchup>> matchupDataMapperProvider;
    private Provider<GameRepository> gameRepositoryProvider;
    private Provider<IGameInteractor> gameInteractorProvider;
    private Provider<ISessionInteractor> sessionInteractorProvider;
    private Provider<IOfferInteractor> offerInteractorProvider;
    private Provider<TimelineDetailRest> timelineDetailRestProvider;
    private Provider<DataMapper<SpiResponseGraph, SpiGraph>> spiGraphDataMapperProvider;
    private Provider<DataMapper<MatchWrapper, MatchDetail>> matchDetailDataMapperProvider;
    private Provider<TimelineDetailRepository> timelineDetailRepositoryProvider;
    private Provider<ITimelineDetailInteractor> timelineDetailInteractorProvider;
    private Provider<IWhatsNewInteractor> whatsNewInteractorProvider;
    private Provider<IStartupInteractor> iStartupInteractorProvider;
    private Provider<IConsentInteractor> iConsentInteractorProvider;
    private Provider<ThreadExecutor> subscribeExecutorProvider;
    /**
     * Maps DeepLink to DeepLink; deepLinkMapper() returns this one, while deepLinkStringMapper()
     * returns deepLinkMapperProvider below, which maps String to DeepLink.
     */
    private Provider<DataMapper<DeepLink<?>, DeepLink<?>>> deepLinkModelMapperProvider;
    private Provider<DataMapper<String, DeepLink<?>>> deepLinkMapperProvider;
    private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;
    private Provider<DeepLinkService> deeplinkServiceProvider;

    /**
     * Only build() reaches this. The assert fires only when the JVM runs with assertions on.
     * initialize1 must run before initialize2, because the second half captures fields such as
     * sessionClientProvider, lolsumoLoggerProvider and retrofitProvider that only the first half
     * assigns. A null captured there would surface only later, at get().
     */
    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize1(builder);
        initialize2(builder);
    }

    /**
     * Starts an empty Builder. Before build(), appModule(...) and repositoryModule(...) must both
     * be set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires the first half of the graph in dependency order: each statement may only use fields
     * assigned above it. The unchecked suppression covers the raw Provider casts that let a
     * concrete repository provider serve an interface-typed field.
     */
    @SuppressWarnings("unchecked")
    private void initialize1(final Builder builder) {
        // Left unwrapped; the app module decides what each call returns.
        this.applicationProvider = ApplicationFactory.create(builder.appModule);
        // The cached Google Analytics instance is the only input of the cached tracker below, and
        // that tracker reaches the application injector and the analytics tracker.
        this.googleAnalyticsProvider =
                DoubleCheck.provider(
                        GoogleAnalyticsFactory.create(builder.analyticsModule, applicationProvider));
        this.googleTrackerProvider =
                DoubleCheck.provider(
                        GoogleTrackerFactory.create(builder.analyticsModule, googleAnalyticsProvider));
        // Unwrapped, so each get() asks the app module for the preferences again. Only the first
        // get() through localStorageProvider keeps a result.
        this.sharedPreferencesProvider =
                SharedPreferencesFactory.create(builder.appModule, applicationProvider);
        // First cached layer over shared preferences. Because it is wrapped,
        // sessionStorageProvider and the payment repository see the same controller.
        this.localStorageProvider =
                DoubleCheck.provider(PreferencesControllerFactory.create(builder.repositoryModule, sharedPreferencesProvider));
        // Built from localStorageProvider and cached. Nearly every stateful provider below reads
        // and writes through this one instance.
        this.sessionStorageProvider =
                DoubleCheck.provider(SessionStorageFactory.create(builder.repositoryModule, localStorageProvider));
        // Unwrapped: each get() builds a new ConsentPreferencesRepository over the shared session
        // storage, so it keeps no state of its own beyond what storage holds.
        this.consentPreferencesRepositoryProvider =
                ConsentPreferencesRepositoryFactory.create(sessionStorageProvider);
        // Raw cast so the concrete repository provider can stand for ConsentStorageRepository. The
        // members injector, the advertisement repository, the analytics event tracker and the
        // consent interactor all go through this alias.
        this.consentStorageRepositoryProvider =
                (Provider) consentPreferencesRepositoryProvider;
        // Cached Crashlytics object. The crash-reporter factory, error reporter, logger,
        // application injector and crashReporter() accessor all share it.
        this.crashlyticsProvider =
                DoubleCheck.provider(CrashlyticsFactory.create(builder.analyticsModule));
        // Unwrapped Fabric builder from the analytics module and the application, passed only to
        // the application's members injector.
        this.crashlyticsKitProvider = FabricFactory.create(builder.analyticsModule, applicationProvider);
        // Cached IEventSink from EventTrackerFactory. analyticsSink() returns it, and the
        // analytics event tracker and purchase tracker share it.
        this.analyticsSinkProvider =
                DoubleCheck.provider(EventTrackerFactory.create(builder.analyticsModule));
        this.iRevenueTrackerProvider =
                DoubleCheck.provider(EventLoggerFactory.create(builder.analyticsModule));
        this.iRevenueTrackerProvider2 =
                DoubleCheck.provider(ScreenLoggerFactory.create(builder.analyticsModule));
        // Cached ITracker from EventReporterFactory. The analytics event tracker is its only
        // consumer here.
        this.iTrackerProvider = DoubleCheck.provider(EventReporterFactory.create(builder.analyticsModule));
        // Unwrapped, so every get() produces a mapper from JsonModule again. The account
        // repository, interceptor, stores and deep-link REST all take this plain variant rather
        // than objectMapperProvider2.
        this.objectMapperProvider = ObjectMapperFactory.create(builder.jsonModule);
        // Derived by the app module from objectMapperProvider and unwrapped. The first Retrofit,
        // the second Retrofit, the network error helper and the network call adapter take it.
        this.objectMapperProvider2 =
                ConfiguredObjectMapperFactory.create(builder.appModule, objectMapperProvider);
        this.contextProvider = ContextFactory.create(builder.appModule);
        // AccountManager is obtained from the app module's Context and cached, then handed to the
        // account repository below.
        this.accountManagerProvider =
                DoubleCheck.provider(AccountManagerFactory.create(builder.appModule, contextProvider));
        // Cached account repository built from session storage, the plain object mapper and the
        // AccountManager. The header builder, guest-user interceptor and login interactor share
        // this one instance, and accountRepository() returns it.
        this.iAccountRepositoryProvider =
                DoubleCheck.provider(
                        AccountUseCaseFactory.create(
                                builder.repositoryModule,
                                sessionStorageProvider,
                                objectMapperProvider,
                                accountManagerProvider));
        // CrashReporterFactory wraps the cached Crashlytics; as this is unwrapped, each consumer
        // gets its reporter from the factory separately.
        this.crashReporterProvider = CrashReporterFactory.create(crashlyticsProvider);
        // Cached request header builder. It depends on the account repository, so the first
        // request header built pulls the account repository and its AccountManager into existence.
        this.iRequestHeaderBuilderProvider =
                DoubleCheck.provider(
                        GatewayFactory.create(
                                builder.appModule,
                                iAccountRepositoryProvider,
                                crashReporterProvider));
        // Cached user mapper. The token-validation mapper and the login repository share it.
        this.userDataMapperProvider =
                DoubleCheck.provider(UserDataMapperFactory.create(builder.dataMapperModule));
        // The token-validation mapper wraps the cached user mapper. The guest-user interceptor and
        // the login repository both receive this same instance.
        this.tokenValidationDataMapperProvider =
                DoubleCheck.provider(
                        TokenValidationDataMapperFactory.create(
                                builder.dataMapperModule, userDataMapperProvider));
        // Cached guest-user interceptor with the widest inputs of the network layer: account
        // repository, crash reporter, header builder, plain mapper, token mapper and session
        // storage. Building any Retrofit or the session client first builds this.
        this.networkInterceptorProvider =
                DoubleCheck.provider(
                        SourceFactory.create(
                                builder.appModule,
                                iAccountRepositoryProvider,
                                crashReporterProvider,
                                iRequestHeaderBuilderProvider,
                                objectMapperProvider,
                                tokenValidationDataMapperProvider,
                                sessionStorageProvider));
        // Cached header interceptor over the same header builder the guest-user interceptor uses,
        // so both attach headers from one source.
        this.requestHeaderInterceptorProvider =
                DoubleCheck.provider(
                        ServiceFactory.create(builder.appModule, iRequestHeaderBuilderProvider));
        // Cached main Retrofit. Example of the lazy chain: the first loginInteractor() call builds
        // the login repository, which needs LoginRest, which builds this Retrofit, which in turn
        // builds the guest-user interceptor, account repository, header builder and session
        // storage. Later REST services reuse all of them.
        this.retrofitProvider =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                builder.appModule,
                                objectMapperProvider2,
                                networkInterceptorProvider,
                                requestHeaderInterceptorProvider,
                                sessionStorageProvider));
        // Each REST interface here is created once from the shared Retrofit and cached. The same
        // pattern repeats for summoner, share, config, version, push, timeline, SPI, payment,
        // coach, SumoLab, feature, tier, superlative, survey, consent, pros, friends, message,
        // offer and timeline-detail services.
        this.loginRestProvider =
                DoubleCheck.provider(LoginRestFactory.create(builder.networkModule, retrofitProvider));
        // Cached NetworkErrorHelper built by the app module from the derived mapper. Most
        // repositories and several interactors take it, and networkErrorHelper() returns the same
        // instance.
        this.networkErrorHelperProvider =
                DoubleCheck.provider(
                        MapperFactory.create(builder.appModule, objectMapperProvider2));
        // This observe executor is the one passed to repositories and interactors. The subscribe
        // executor further down (the main-thread one) is what threadExecutor() serves the screens'
        // presenters; secondaryThreadExecutor() serves this one.
        this.observeExecutorProvider =
                DoubleCheck.provider(ObserveExecutorFactory.create(builder.executorsModule));
        // Cached login repository combining LoginRest, both account mappers, the error helper and
        // the observe executor. The login interactor below is its only consumer.
        this.loginRepositoryProvider =
                DoubleCheck.provider(
                        LoginUseCaseFactory.create(
                                builder.repositoryModule,
                                loginRestProvider,
                                tokenValidationDataMapperProvider,
                                userDataMapperProvider,
                                networkErrorHelperProvider,
                                observeExecutorProvider));
        // Unwrapped IdfaService from the app module and context, so the login interactor gets it
        // from LocalStorageFactory at the moment it is built.
        this.idfaServiceProvider = LocalStorageFactory.create(builder.appModule, contextProvider);
        // Cached login interactor. Analytics, the logger, the advertisement, payment,
        // feature-lock, offer and startup interactors all take this one instance.
        this.iLoginInteractorProvider =
                DoubleCheck.provider(
                        LoginInteractorProviderFactory.create(
                                builder.interactorModule,
                                loginRepositoryProvider,
                                iAccountRepositoryProvider,
                                idfaServiceProvider));
        this.summonerRestProvider =
                DoubleCheck.provider(SummonerRestFactory.create(builder.networkModule, retrofitProvider));
        // Cached summoner store using REST, session storage, the plain mapper, raw shared
        // preferences, the error helper and the observe executor.
        this.iSummonerRepositoryProvider =
                DoubleCheck.provider(
                        SummonerStoreFactory.create(
                                builder.repositoryModule,
                                summonerRestProvider,
                                sessionStorageProvider,
                                objectMapperProvider,
                                sharedPreferencesProvider,
                                networkErrorHelperProvider,
                                observeExecutorProvider));
        // Cached summoner interactor. It feeds analytics, the event gate, the SPI interactor and
        // the startup interactor.
        this.summonerInteractorProvider =
                DoubleCheck.provider(
                        SummonerInteractorProviderFactory.create(
                                builder.interactorModule, iSummonerRepositoryProvider, observeExecutorProvider));
        // Cached Firebase Remote Config. Its only consumer is the remote content loader below, and
        // remoteContentLoader() returns that loader.
        this.firebaseRemoteConfigProvider =
                DoubleCheck.provider(RemoteConfigFactory.create(builder.appModule));
        this.iRemoteContentLoaderProvider =
                DoubleCheck.provider(
                        ConfigRepositoryFactory.create(builder.appModule, firebaseRemoteConfigProvider));
        // Cached analytics event tracker with ten inputs, including the login and summoner
        // interactors. Its first get() therefore builds the full login and summoner chains, the
        // main Retrofit among them, before any event can be tracked.
        this.analyticsEventTrackerProvider =
                DoubleCheck.provider(
                        AnalyticsEventsFactory.create(
                                builder.analyticsModule,
                                analyticsSinkProvider,
                                iRevenueTrackerProvider,
                                iRevenueTrackerProvider2,
                                iTrackerProvider,
                                iLoginInteractorProvider,
                                summonerInteractorProvider,
                                iRemoteContentLoaderProvider,
                                consentStorageRepositoryProvider,
                                observeExecutorProvider));
        // Takes five providers, not instances; the tracker, consent store, Crashlytics, Fabric
        // builder and analytics tracker are resolved only when inject(SumoApplication) runs.
        this.sumoApplicationMembersInjector =
                SumoApplicationMembersInjector.create(
                        googleTrackerProvider,
                        consentStorageRepositoryProvider,
                        crashlyticsProvider,
                        crashlyticsKitProvider,
                        analyticsEventTrackerProvider);
        // Unwrapped, so resources() asks the app module each time.
        this.resourcesProvider = ResourcesFactory.create(builder.appModule, applicationProvider);
        this.shareRestProvider =
                DoubleCheck.provider(ShareRestFactory.create(builder.networkModule, retrofitProvider));
        // Cached helper over the share REST service, crash reporter and error helper, returned by
        // gameServiceHelper().
        this.gameServiceHelperProvider =
                DoubleCheck.provider(
                        GameServiceHelperFactory.create(
                                builder.networkModule,
                                shareRestProvider,
                                crashReporterProvider,
                                networkErrorHelperProvider));
        // Cached ThrottleConfigRepository from ProfileCacheFactory over session storage and the
        // plain mapper. The event gate is its only consumer.
        this.throttleConfigRepositoryProvider =
                DoubleCheck.provider(
                        ProfileCacheFactory.create(
                                builder.repositoryModule,
                                sessionStorageProvider,
                                objectMapperProvider));
        this.configRestProvider =
                DoubleCheck.provider(ConfigRestFactory.create(builder.networkModule, retrofitProvider));
        // Cached EventGate combining the throttle config, config REST and summoner interactor.
        // Since eventTrackerProvider is unwrapped, every event tracker it builds shares this one
        // gate.
        this.eventGateProvider =
                DoubleCheck.provider(
                        EventGateFactory.create(
                                throttleConfigRepositoryProvider,
                                configRestProvider,
                                summonerInteractorProvider));
        // Cached ImageLoader from PreferenceStoreFactory, which takes only the app module.
        this.imageLoaderProvider =
                DoubleCheck.provider(PreferenceStoreFactory.create(builder.appModule));
        // Cached MessageRepository from SettingsFactory over session storage and the plain mapper.
        // The message interactor is its only consumer here.
        this.messageRepositoryProvider =
                DoubleCheck.provider(
                        SettingsFactory.create(
                                builder.repositoryModule,
                                sessionStorageProvider,
                                objectMapperProvider));
        // Unwrapped, so each event tracker built below gets its AnalyticsTracker from the factory
        // separately, over the one cached Google tracker.
        this.analyticsTrackerProvider =
                GoogleAnalyticsTrackerFactory.create(
                        builder.analyticsModule, googleTrackerProvider);
        // Unwrapped: each eventTracker() call asks AnalyticsFactory again, while the cached event
        // gate and the Crashlytics object stay shared.
        this.eventTrackerProvider =
                AnalyticsFactory.create(
                        builder.analyticsModule,
                        analyticsTrackerProvider,
                        eventGateProvider,
                        crashReporterProvider);
        // Cached FirebaseAnalytics from the application. Only the Firebase event tracker below
        // uses it.
        this.firebaseAnalyticsProvider =
                DoubleCheck.provider(
                        FirebaseAnalyticsFactory.create(builder.analyticsModule, applicationProvider));
        // Cached Firebase-backed tracker; firebaseEventTracker() returns this, while
        // analyticsEventTracker() returns the separate tracker built earlier.
        this.analyticsEventTrackerProvider2 =
                DoubleCheck.provider(
                        FirebaseTrackerFactory.create(
                                builder.analyticsModule, firebaseAnalyticsProvider));
        // Cached purchase tracker sharing the exact sink and revenue-tracker instances that the
        // analytics event tracker holds.
        this.purchaseTrackerProvider =
                DoubleCheck.provider(
                        AnalyticsServiceFactory.create(
                                builder.analyticsModule,
                                analyticsSinkProvider,
                                iRevenueTrackerProvider,
                                iRevenueTrackerProvider2));
        this.versionRestProvider =
                DoubleCheck.provider(
                        RestServiceFactory.create(builder.networkModule, retrofitProvider));
        this.pushRestProvider =
                DoubleCheck.provider(
                        PushRestFactory.create(builder.networkModule, retrofitProvider));
        this.timelineRestProvider =
                DoubleCheck.provider(
                        TimelineRestFactory.create(builder.networkModule, retrofitProvider));
        this.spiRestProvider =
                DoubleCheck.provider(
                        SpiRestFactory.create(builder.networkModule, retrofitProvider));
        this.paymentRestProvider =
                DoubleCheck.provider(
                        PaymentRestFactory.create(builder.networkModule, retrofitProvider));
        // Unlike the other REST services this one is built from the plain mapper and session
        // storage instead of either Retrofit.
        this.deepLinkRestProvider =
                DoubleCheck.provider(
                        DeepLinkRestFactory.create(
                                builder.networkModule, objectMapperProvider, sessionStorageProvider));
        this.coachRestProvider =
                DoubleCheck.provider(
                        CoachRestFactory.create(builder.networkModule, retrofitProvider));
        // Cached ApiService from TokenStoreFactory over session storage and the plain mapper,
        // returned by apiService().
        this.apiServiceProvider =
                DoubleCheck.provider(
                        TokenStoreFactory.create(
                                builder.repositoryModule, sessionStorageProvider, objectMapperProvider));
        // Keeps the push token in session storage.
        this.pushTokenRepositoryProvider =
                DoubleCheck.provider(AppConfigFactory.create(builder.repositoryModule, sessionStorageProvider));
        // Cached SPI repository taking only the SPI REST service, with no executor or error helper
        // at this level.
        this.iSpiRepositoryProvider =
                DoubleCheck.provider(
                        SpiUseCaseFactory.create(builder.repositoryModule, spiRestProvider));
        this.sumoLabRestProvider =
                DoubleCheck.provider(
                        SumoLabRestFactory.create(builder.networkModule, retrofitProvider));
        this.sumoLabDetailDataMapperProvider =
                DoubleCheck.provider(
                        SumoLabDetailDataMapperFactory.create(builder.dataMapperModule));
        // Cached SumoLab repository over its REST service, the observe executor, the error helper
        // and its own detail mapper.
        this.sumoLabRepositoryProvider =
                DoubleCheck.provider(
                        SumoLabDetailFactory.create(
                                builder.repositoryModule,
                                sumoLabRestProvider,
                                observeExecutorProvider,
                                networkErrorHelperProvider,
                                sumoLabDetailDataMapperProvider));
        // Cached OfferConfigRepository from ReportUseCaseFactory, reading through the remote
        // content loader. The offer interactor is its consumer.
        this.offerConfigRepositoryProvider =
                DoubleCheck.provider(
                        ReportUseCaseFactory.create(
                                builder.repositoryModule,
                                observeExecutorProvider,
                                iRemoteContentLoaderProvider));
        // Cached coach use case over the coach REST service, executor and error helper;
        // coachUseCase() returns it.
        this.coachUseCaseProvider =
                DoubleCheck.provider(
                        CoachUseCaseFactory.create(
                                builder.repositoryModule,
                                coachRestProvider,
                                observeExecutorProvider,
                                networkErrorHelperProvider));
        // Cached ScreenAccessRepository from HomeViewModelFactory using the observe executor and
        // session storage.
        this.screenAccessRepositoryProvider =
                DoubleCheck.provider(
                        HomeViewModelFactory.create(
                                builder.repositoryModule,
                                observeExecutorProvider,
                                sessionStorageProvider));
        this.featureRestProvider =
                DoubleCheck.provider(
                        FeatureRestFactory.create(builder.networkModule, retrofitProvider));
        // Cached feature repository; the feature interactor wraps it, and the advertisement
        // interactor depends on that interactor.
        this.featureRepositoryProvider =
                DoubleCheck.provider(
                        FeatureUseCaseFactory.create(
                                builder.repositoryModule,
                                observeExecutorProvider,
                                networkErrorHelperProvider,
                                featureRestProvider));
        this.tierRestProvider =
                DoubleCheck.provider(TierRestFactory.create(builder.networkModule, retrofitProvider));
        // Left unwrapped with a no-op members injector, so each get() constructs a new tier
        // repository and injects nothing after construction. The REST service, executor and error
        // helper inside stay shared.
        this.tierRestRepositoryProvider =
                TierRestRepository_Factory.create(
                        MembersInjectors.noOp(),
                        tierRestProvider,
                        observeExecutorProvider,
                        networkErrorHelperProvider);
        // Raw-cast alias so tierRepository() serves the concrete REST repository under the
        // TierRepository type.
        this.tierRepositoryProvider = (Provider) tierRestRepositoryProvider;
        this.superlativeRestProvider =
                DoubleCheck.provider(
                        SuperlativeRestFactory.create(
                                builder.networkModule, retrofitProvider));
        // Same unwrapped, no-op-injector pattern as the tier repository, here for superlatives.
        this.superlativeRestRepositoryProvider =
                SuperlativeRestRepository_Factory.create(
                        MembersInjectors.noOp(),
                        superlativeRestProvider,
                        observeExecutorProvider,
                        networkErrorHelperProvider);
        // settingsUseCase() hands out the superlative REST repository through this alias, since
        // this field is the same provider object.
        this.settingsUseCaseProvider = (Provider) superlativeRestRepositoryProvider;
        this.surveyRestProvider =
                DoubleCheck.provider(
                        SurveyRestFactory.create(builder.networkModule, retrofitProvider));
        // Same unwrapped pattern for the survey repository; the alias on the next statement serves
        // it as SurveyRepository.
        this.surveyRestRepositoryProvider =
                SurveyRestRepositoryFactory.create(
                        MembersInjectors.noOp(),
                        surveyRestProvider,
                        observeExecutorProvider,
                        networkErrorHelperProvider);
        this.surveyRepositoryProvider = (Provider) surveyRestRepositoryProvider;
        this.consentRestProvider =
                DoubleCheck.provider(
                        ConsentRestFactory.create(builder.networkModule, retrofitProvider));
        // Unwrapped consent REST repository. The startup and consent interactors and
        // consentRepository() each draw from this provider through the alias below.
        this.consentRestRepositoryProvider =
                ConsentRestRepository_Factory.create(
                        MembersInjectors.noOp(),
                        consentRestProvider,
                        observeExecutorProvider,
                        networkErrorHelperProvider);
        // Raw-cast alias; consentRepositoryProvider and consentRestRepositoryProvider are one
        // object.
        this.consentRepositoryProvider = (Provider) consentRestRepositoryProvider;
        this.prosRestProvider =
                DoubleCheck.provider(ProsRestFactory.create(builder.networkModule, retrofitProvider));
        this.proPlayerDataMapperProvider =
                DoubleCheck.provider(ProPlayerDataMapperFactory.create(builder.dataMapperModule));
        // Cached pro-player repository over pros REST, its mapper and the error helper, without an
        // executor.
        this.iProPlayerRepositoryProvider =
                DoubleCheck.provider(
                        ProUseCaseFactory.create(
                                builder.repositoryModule,
                                prosRestProvider,
                                proPlayerDataMapperProvider,
                                networkErrorHelperProvider));
        this.prosInteractorProvider =
                DoubleCheck.provider(
                        ProvideProsInteractorFactory.create(builder.interactorModule, iProPlayerRepositoryProvider));
        this.friendsRestProvider =
                DoubleCheck.provider(
                        FriendsRestFactory.create(builder.networkModule, retrofitProvider));
        this.friendDataMapperProvider =
                DoubleCheck.provider(FriendDataMapperFactory.create(builder.dataMapperModule));
        // Cached friend repository built like the pro-player one: REST service, mapper and error
        // helper.
        this.friendsRepositoryProvider =
                DoubleCheck.provider(
                        FriendUseCaseFactory.create(
                                builder.repositoryModule,
                                friendsRestProvider,
                                friendDataMapperProvider,
                                networkErrorHelperProvider));
        this.friendsInteractorProvider =
                DoubleCheck.provider(
                        ProvideFriendsInteractorFactory.create(
                                builder.interactorModule, friendsRepositoryProvider));
        // Cached version repository from SettingsUseCaseFactory; despite the factory name it is
        // the VersionRepository the version interactor uses.
        this.versionRepositoryProvider =
                DoubleCheck.provider(
                        SettingsUseCaseFactory.create(
                                builder.repositoryModule,
                                observeExecutorProvider,
                                networkErrorHelperProvider,
                                versionRestProvider));
        this.versionInteractorProvider =
                DoubleCheck.provider(
                        VersionInteractorProviderFactory.create(builder.interactorModule, versionRepositoryProvider));
        // Cached advertisement repository reading consent through the consent storage alias.
        this.advertisementRepositoryProvider =
                DoubleCheck.provider(
                        DomainRepositoryFactory.create(
                                builder.appModule, consentStorageRepositoryProvider));
        this.iFeatureInteractorProvider =
                DoubleCheck.provider(
                        ProvideFeatureInteractorFactory.create(
                                builder.interactorModule, featureRepositoryProvider));
        // Cached ErrorReporter wrapping the shared Crashlytics. The logger is its only consumer.
        this.errorReporterProvider =
                DoubleCheck.provider(
                        ErrorReporterFactory.create(builder.appModule, crashlyticsProvider));
        // Cached push interactor holding push REST, the push token store and the observe executor.
        // The logger and the startup interactor share it.
        this.pushInteractorProvider =
                DoubleCheck.provider(
                        ProvidePushInteractorFactory.create(
                                builder.interactorModule,
                                pushRestProvider,
                                pushTokenRepositoryProvider,
                                observeExecutorProvider));
        // Unwrapped logger from ScreenPresenterFactory. Each get() asks the factory again, though
        // its Crashlytics, error reporter, login and push interactors are the cached ones. The
        // advertisement, payment and billing interactors and the network call adapter all take
        // this provider.
        this.lolsumoLoggerProvider =
                ScreenPresenterFactory.create(
                        builder.appModule,
                        crashlyticsProvider,
                        errorReporterProvider,
                        iLoginInteractorProvider,
                        pushInteractorProvider);
        // Cached advertisement interactor with five inputs. Its first get() builds the feature
        // interactor, the login chain and the logger's dependencies.
        this.advertisementInteractorProvider =
                DoubleCheck.provider(
                        ProvideInteractorFactory.create(
                                builder.interactorModule,
                                advertisementRepositoryProvider,
                                iLoginInteractorProvider,
                                iFeatureInteractorProvider,
                                lolsumoLoggerProvider,
                                iRemoteContentLoaderProvider));
        // Last step of the first half, because initialize2 passes this field to the network call
        // adapter and the game API interceptor. It reuses the same two cached interceptors as the
        // main Retrofit.
        this.sessionClientProvider =
                DoubleCheck.provider(
                        ClientFactory.create(
                                builder.appModule,
                                networkInterceptorProvider,
                                requestHeaderInterceptorProvider));
    }

    /**
     * Second half of the wiring. It may read any field assigned in initialize1 and must keep its
     * own statements in dependency order as well.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Builder builder) {
        // Unwrapped network call adapter over the derived mapper, the shared OkHttp builder and
        // the logger. Only the timeline and game repositories take it.
        this.networkCallAdapterProvider =
                NetworkServiceFactory.create(
                        builder.appModule,
                        objectMapperProvider2,
                        sessionClientProvider,
                        lolsumoLoggerProvider);
        // Cached timeline repository over timeline REST, the error helper and the call adapter. It
        // is the one repository here that uses the call adapter without also taking the observe
        // executor.
        this.timelineRepositoryProvider =
                DoubleCheck.provider(
                        TimelineFactory.create(
                                builder.repositoryModule,
                                timelineRestProvider,
                                networkErrorHelperProvider,
                                networkCallAdapterProvider));
        // Cached timeline interactor, returned by timelineInteractor().
        this.timelineInteractorProvider =
                DoubleCheck.provider(
                        TimelineInteractorProviderFactory.create(
                                builder.interactorModule,
                                timelineRepositoryProvider,
                                networkErrorHelperProvider));
        // Cached SPI interactor joining the SPI repository with the summoner interactor and the
        // error helper.
        this.spiInteractorProvider =
                DoubleCheck.provider(
                        SpiInteractorProviderFactory.create(
                                builder.interactorModule,
                                iSpiRepositoryProvider,
                                summonerInteractorProvider,
                                networkErrorHelperProvider));
        this.messageRestProvider =
                DoubleCheck.provider(
                        MessageRestFactory.create(builder.networkModule, retrofitProvider));
        // Cached message interactor pairing message REST with the session-backed MessageRepository
        // built in initialize1.
        this.messageInteractorProvider =
                DoubleCheck.provider(
                        ProvideMessageInteractorFactory.create(
                                builder.interactorModule,
                                messageRestProvider,
                                messageRepositoryProvider,
                                networkErrorHelperProvider));
        // Cached FeatureLockInteractor from ProvideNetworkInteractorFactory, taking the login
        // interactor and the error helper.
        this.featureLockInteractorProvider =
                DoubleCheck.provider(
                        ProvideNetworkInteractorFactory.create(
                                builder.interactorModule,
                                iLoginInteractorProvider,
                                networkErrorHelperProvider));
        this.offerRestProvider =
                DoubleCheck.provider(
                        OfferRestFactory.create(builder.networkModule, retrofitProvider));
        this.receiptDataMapperProvider =
                DoubleCheck.provider(ReceiptDataMapperFactory.create(builder.dataMapperModule));
        // Unwrapped payment REST repository with a no-op injector. It joins payment and offer
        // REST, the receipt mapper, local storage, the logger, the executor and the error helper.
        // It is the only repository given localStorageProvider rather than session storage.
        this.paymentRestRepositoryProvider =
                PaymentRestRepository_Factory.create(
                        MembersInjectors.noOp(),
                        paymentRestProvider,
                        offerRestProvider,
                        receiptDataMapperProvider,
                        localStorageProvider,
                        lolsumoLoggerProvider,
                        observeExecutorProvider,
                        networkErrorHelperProvider);
        // Raw-cast alias typing the payment REST repository provider as PaymentRepository for the
        // payment interactor.
        this.paymentRepositoryProvider = (Provider) paymentRestRepositoryProvider;
        // Cached payment interactor. It keeps one payment repository instance, since it is built
        // once from the unwrapped repository provider.
        this.paymentInteractorProvider =
                DoubleCheck.provider(
                        ProvidePaymentInteractorFactory.create(
                                builder.interactorModule,
                                paymentRepositoryProvider,
                                iLoginInteractorProvider,
                                analyticsEventTrackerProvider,
                                lolsumoLoggerProvider));
        // Exposed through billingInteractor(). It depends only on the logger.
        this.iBillingInteractorProvider =
                DoubleCheck.provider(
                        ProvideBillingClientFactory.create(
                                builder.interactorModule, lolsumoLoggerProvider));
        // Cached polling interceptor built from the shared OkHttp session builder.
        this.gameApiInterceptorProvider =
                DoubleCheck.provider(
                        RestApiFactory.create(builder.appModule, sessionClientProvider));
        // Second cached Retrofit. It takes the same mapper, interceptors and session storage as
        // the first, plus the polling interceptor.
        this.retrofitProvider2 =
                DoubleCheck.provider(
                        ApiRetrofitFactory.create(
                                builder.appModule,
                                objectMapperProvider2,
                                networkInterceptorProvider,
                                requestHeaderInterceptorProvider,
                                gameApiInterceptorProvider,
                                sessionStorageProvider));
        // GameRest is the only service built from retrofitProvider2, so game calls alone pass
        // through the polling interceptor.
        this.gameRestProvider =
                DoubleCheck.provider(
                        GameRestFactory.create(builder.networkModule, retrofitProvider2));
        this.gameDataMapperProvider =
                DoubleCheck.provider(GameDataMapperFactory.create(builder.dataMapperModule));
        this.matchupDetailDataMapperProvider =
                DoubleCheck.provider(
                        MatchupDetailDataMapperFactory.create(builder.dataMapperModule));
        this.matchupDataMapperProvider =
                DoubleCheck.provider(
                        MatchupDataMapperFactory.create(builder.dataMapperModule));
        // Cached game repository with eight inputs: game REST, three mappers, the error helper,
        // the observe executor and the call adapter.
        this.gameRepositoryProvider =
                DoubleCheck.provider(
                        MatchupUseCaseFactory.create(
                                builder.repositoryModule,
                                gameRestProvider,
                                gameDataMapperProvider,
                                matchupDetailDataMapperProvider,
                                matchupDataMapperProvider,
                                networkErrorHelperProvider,
                                observeExecutorProvider,
                                networkCallAdapterProvider));
        this.gameInteractorProvider =
                DoubleCheck.provider(
                        ProvideGameInteractorFactory.create(
                                builder.interactorModule, gameRepositoryProvider));
        // Cached session interactor over session storage. The offer interactor takes it, and
        // sessionInteractor() returns it.
        this.sessionInteractorProvider =
                DoubleCheck.provider(
                        ProvideSessionInteractorFactory.create(
                                builder.interactorModule, sessionStorageProvider));
        // Cached offer interactor from QueryProviderFactory. Its first get() builds the payment
        // interactor chain, the offer config and the session interactor; the deep-link navigator
        // depends on it.
        this.offerInteractorProvider =
                DoubleCheck.provider(
                        QueryProviderFactory.create(
                                builder.interactorModule,
                                paymentInteractorProvider,
                                sessionStorageProvider,
                                iLoginInteractorProvider,
                                offerConfigRepositoryProvider,
                                sessionInteractorProvider));
        // Timeline detail uses the main Retrofit, not the polling one.
        this.timelineDetailRestProvider =
                DoubleCheck.provider(
                        TimelineDetailRestFactory.create(
                                builder.networkModule, retrofitProvider));
        this.spiGraphDataMapperProvider =
                DoubleCheck.provider(SpiGraphDataMapperFactory.create(builder.dataMapperModule));
        // The match-detail mapper wraps the cached SPI graph mapper, so the SPI graph mapper must
        // be assigned first.
        this.matchDetailDataMapperProvider =
                DoubleCheck.provider(
                        MatchDetailDataMapperFactory.create(
                                builder.dataMapperModule, spiGraphDataMapperProvider));
        // Cached timeline-detail repository over its REST service, match-detail mapper, error
        // helper and observe executor.
        this.timelineDetailRepositoryProvider =
                DoubleCheck.provider(
                        TimelineDetailFactory.create(
                                builder.repositoryModule,
                                timelineDetailRestProvider,
                                matchDetailDataMapperProvider,
                                networkErrorHelperProvider,
                                observeExecutorProvider));
        this.timelineDetailInteractorProvider =
                DoubleCheck.provider(
                        TimelineDetailInteractorProviderFactory.create(
                                builder.interactorModule, timelineDetailRepositoryProvider));
        // Cached what's-new interactor over session storage and the observe executor. The startup
        // interactor takes it.
        this.whatsNewInteractorProvider =
                DoubleCheck.provider(
                        ProvideWhatsNewInteractorFactory.create(
                                builder.interactorModule,
                                sessionStorageProvider,
                                observeExecutorProvider));
        // Cached startup interactor. Its first get() builds the login, summoner, what's-new and
        // push interactors and one consent REST repository.
        this.iStartupInteractorProvider =
                DoubleCheck.provider(
                        StartupInteractorProviderFactory.create(
                                builder.interactorModule,
                                iLoginInteractorProvider,
                                summonerInteractorProvider,
                                whatsNewInteractorProvider,
                                pushInteractorProvider,
                                consentRepositoryProvider));
        // Cached consent interactor combining the consent REST repository, the consent storage
        // alias and the analytics event tracker.
        this.iConsentInteractorProvider =
                DoubleCheck.provider(
                        ProvideAnalyticsInteractorFactory.create(
                                builder.interactorModule,
                                consentRepositoryProvider,
                                consentStorageRepositoryProvider,
                                analyticsEventTrackerProvider));
        // No provider in this component takes the subscribe executor; only threadExecutor() hands
        // it out.
        this.subscribeExecutorProvider =
                DoubleCheck.provider(SubscribeExecutorFactory.create(builder.executorsModule));
        this.deepLinkModelMapperProvider =
                DoubleCheck.provider(NotificationDataMapperFactory.create(builder.dataMapperModule));
        this.deepLinkMapperProvider =
                DoubleCheck.provider(DeepLinkMapperFactory.create(builder.dataMapperModule));
        // Cached navigator needing context, session storage, the offer interactor and the
        // analytics event tracker, so its first get() builds the payment and analytics chains.
        this.deeplinkNavigatorProvider =
                DoubleCheck.provider(
                        DeepLinkNavigatorFactory.create(
                                builder.deepLinkModule,
                                contextProvider,
                                sessionStorageProvider,
                                offerInteractorProvider,
                                analyticsEventTrackerProvider));
        // Cached deep-link service joining the navigator, both deep-link mappers, deep-link REST
        // and the observe executor. The String mapper precedes the model mapper in its arguments.
        this.deeplinkServiceProvider =
                DoubleCheck.provider(
                        DeepLinkServiceFactory.create(
                                builder.deepLinkModule,
                                deeplinkNavigatorProvider,
                                deepLinkMapperProvider,
                                deepLinkModelMapperProvider,
                                deepLinkRestProvider,
                                observeExecutorProvider));
    }

    /**
     * Runs the injector on the given application and returns the same object. Each call resolves
     * the five providers again, but the cached ones yield the same instances.
     */
    @Override
    public SumoApplication inject(SumoApplication sumoApplication) {
        sumoApplicationMembersInjector.injectMembers(sumoApplication);
        return sumoApplication;
    }

    @Override
    public Resources resources() {
        return resourcesProvider.get();
    }

    @Override
    public GameServiceHelper gameServiceHelper() {
        return gameServiceHelperProvider.get();
    }

    @Override
    public NetworkErrorHelper networkErrorHelper() {
        return networkErrorHelperProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    /**
     * Gives the plain mapper; a new one is fetched from JsonModule on each call because the
     * provider is unwrapped.
     */
    @Override
    public ObjectMapper objectMapper() {
        return objectMapperProvider.get();
    }

    /**
     * Returns the session-layer controller, never the local one beneath it.
     */
    @Override
    public PreferencesController preferencesController() {
        return sessionStorageProvider.get();
    }

    @Override
    public EventTracker eventTracker() {
        // Each call goes back to the unwrapped event tracker provider.
        return eventTrackerProvider.get();
    }

    @Override
    public AnalyticsEventTracker<AnalyticsEvent> firebaseEventTracker() {
        return analyticsEventTrackerProvider2.get();
    }

    @Override
    public AnalyticsEventTracker<AnalyticEvent> analyticsEventTracker() {
        return analyticsEventTrackerProvider.get();
    }

    @Override
    public IEventSink analyticsSink() {
        return analyticsSinkProvider.get();
    }

    @Override
    public PurchaseTracker purchaseTracker() {
        return purchaseTrackerProvider.get();
    }

    /**
     * Bypasses crashReporterProvider: each call wraps the one cached Crashlytics object in a newly
     * constructed CrashReporter.
     */
    @Override
    public CrashReporter crashReporter() {
        return new CrashReporter(crashlyticsProvider.get());
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public SummonerRest summonerRest() {
        return summonerRestProvider.get();
    }

    @Override
    public PaymentRest paymentRest() {
        return paymentRestProvider.get();
    }

    @Override
    public DeepLinkRest deepLinkRest() {
        return deepLinkRestProvider.get();
    }

    @Override
    public ApiService apiService() {
        return apiServiceProvider.get();
    }

    @Override
    public IAccountRepository accountRepository() {
        return iAccountRepositoryProvider.get();
    }

    @Override
    public SumoLabRepository sumoLabRepository() {
        return sumoLabRepositoryProvider.get();
    }

    @Override
    public CoachUseCase coachUseCase() {
        return coachUseCaseProvider.get();
    }

    @Override
    public ScreenAccessRepository screenAccessRepository() {
        return screenAccessRepositoryProvider.get();
    }

    @Override
    public TierRepository tierRepository() {
        // Unwrapped behind the alias, so each call yields a tier repository freshly obtained from
        // its factory.
        return tierRepositoryProvider.get();
    }

    @Override
    public SettingsUseCase settingsUseCase() {
        // Returns the superlative REST repository via the settingsUseCaseProvider alias.
        return settingsUseCaseProvider.get();
    }

    @Override
    public SurveyRepository surveyRepository() {
        return surveyRepositoryProvider.get();
    }

    @Override
    public ConsentRepository consentRepository() {
        // Unwrapped alias of the consent REST repository; each call goes back to its factory.
        return consentRepositoryProvider.get();
    }

    @Override
    public ConsentStorageRepository consentStorageRepository() {
        // Same provider object as consentPreferencesRepositoryProvider, so each call goes back to
        // its unscoped factory over session storage.
        return consentStorageRepositoryProvider.get();
    }

    @Override
    public ILoginInteractor loginInteractor() {
        return iLoginInteractorProvider.get();
    }

    @Override
    public ISummonerInteractor summonerInteractor() {
        return summonerInteractorProvider.get();
    }

    @Override
    public ProsInteractor prosInteractor() {
        return prosInteractorProvider.get();
    }

    @Override
    public FriendsInteractor friendsInteractor() {
        return friendsInteractorProvider.get();
    }

    @Override
    public VersionInteractor versionInteractor() {
        return versionInteractorProvider.get();
    }

    @Override
    public AdvertisementInteractor advertisementInteractor() {
        return advertisementInteractorProvider.get();
    }

    @Override
    public IFeatureInteractor featureInteractor() {
        return iFeatureInteractorProvider.get();
    }

    @Override
    public ITimelineInteractor timelineInteractor() {
        return timelineInteractorProvider.get();
    }

    @Override
    public PushInteractor pushInteractor() {
        return pushInteractorProvider.get();
    }

    @Override
    public IRemoteContentLoader remoteContentLoader() {
        return iRemoteContentLoaderProvider.get();
    }

    @Override
    public SpiInteractor spiInteractor() {
        return spiInteractorProvider.get();
    }

    @Override
    public MessageInteractor messageInteractor() {
        return messageInteractorProvider.get();
    }

    @Override
    public FeatureLockInteractor featureLockInteractor() {
        return featureLockInteractorProvider.get();
    }

    @Override
    public IPaymentInteractor paymentInteractor() {
        return paymentInteractorProvider.get();
    }

    /**
     * Hands out the cached IBillingInteractor.
     */
    @Override
    public IBillingInteractor billingInteractor() {
        return iBillingInteractorProvider.get();
    }

    @Override
    public IGameInteractor gameInteractor() {
        return gameInteractorProvider.get();
    }

    @Override
    public IOfferInteractor offerInteractor() {
        return offerInteractorProvider.get();
    }

    @Override
    public ISessionInteractor sessionInteractor() {
        return sessionInteractorProvider.get();
    }

    @Override
    public ITimelineDetailInteractor timelineDetailInteractor() {
        return timelineDetailInteractorProvider.get();
    }

    @Override
    public IWhatsNewInteractor whatsNewInteractor() {
        return whatsNewInteractorProvider.get();
    }

    @Override
    public IStartupInteractor startupInteractor() {
        return iStartupInteractorProvider.get();
    }

    @Override
    public IConsentInteractor consentInteractor() {
        return iConsentInteractorProvider.get();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        return subscribeExecutorProvider.get();
    }

    @Override
    public ThreadExecutor secondaryThreadExecutor() {
        return observeExecutorProvider.get();
    }

    /**
     * Returns the DeepLink-to-DeepLink mapper held in deepLinkModelMapperProvider.
     */
    @Override
    public DataMapper<DeepLink<?>, DeepLink<?>> deepLinkMapper() {
        return deepLinkModelMapperProvider.get();
    }

    @Override
    public DataMapper<String, DeepLink<?>> deepLinkStringMapper() {
        // Returns the String-to-DeepLink mapper held in deepLinkMapperProvider.
        return deepLinkMapperProvider.get();
    }

    @Override
    public DeeplinkNavigator deeplinkNavigator() {
        return deeplinkNavigatorProvider.get();
    }

    @Override
    public DeepLinkService deepLinkService() {
        return deeplinkServiceProvider.get();
    }

    @Override
    public LolsumoLogger logger() {
        // Unwrapped provider, so each call asks ScreenPresenterFactory for a logger over the
        // shared cached dependencies.
        return lolsumoLoggerProvider.get();
    }

    /**
     * Collects the module instances the providers are wired from. Only appModule and
     * repositoryModule have setters, so the other seven are always the defaults build() creates.
     */
    public static final class Builder {
        private AppModule appModule;
        private AnalyticsModule analyticsModule;
        private RepositoryModule repositoryModule;
        private JsonModule jsonModule;
        private DataMapperModule dataMapperModule;
        private NetworkModule networkModule;
        private ExecutorsModule executorsModule;
        private InteractorModule interactorModule;
        private DeepLinkModule deepLinkModule;

        private Builder() {
        }

        /**
         * Validates and fills in modules, then creates the component. Calling it twice on one
         * builder gives two components that share module objects but keep separate caches, so each
         * has its own instances.
         */
        public AppComponent build() {
            // The app module has no default; leaving it unset fails here with
            // IllegalStateException rather than later at a get().
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Optional modules are filled with new default instances so every builder field is
            // non-null before the constructor reads them.
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            // Like the app module, the repository module has no default and must be supplied.
            if (repositoryModule == null) {
                throw new IllegalStateException(RepositoryModule.class.getCanonicalName() + " must be set");
            }
            if (jsonModule == null) {
                this.jsonModule = new JsonModule();
            }
            if (dataMapperModule == null) {
                this.dataMapperModule = new DataMapperModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (executorsModule == null) {
                this.executorsModule = new ExecutorsModule();
            }
            if (interactorModule == null) {
                this.interactorModule = new InteractorModule();
            }
            if (deepLinkModule == null) {
                this.deepLinkModule = new DeepLinkModule();
            }
            // All nine module fields are set at this point, which the initialize methods rely on
            // when they read builder fields.
            return new AppComponentImpl(this);
        }

        public Builder appModule(AppModule appModule) {
            // checkNotNull fails immediately on a null module, so build() only ever sees null here
            // if the setter was never called.
            this.appModule = checkNotNull(appModule);
            return this;
        }

        public Builder repositoryModule(RepositoryModule repositoryModule) {
            // Same null check as for the app module; returns this so the setters can be chained
            // before build().
            this.repositoryModule = checkNotNull(repositoryModule);
            return this;
        }
    }
}
