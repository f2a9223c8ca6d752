/*
 * Declares the app-level dependencies the rest of the code can ask for. These are interactors,
 * repositories and use cases, REST clients, analytics trackers, image loading, thread executors,
 * deep-link mapping and navigation, and Android Context and Resources. Every method except inject
 * takes no argument and returns one object, so the implementing class decides whether a call
 * yields a shared or a fresh instance.
 */
package com.renbemex.lolsumo.di;

import android.content.Context;
import android.content.res.Resources;

import com.renbemex.lolsumo.SumoApplication;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.IEventSink;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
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
import com.renbemex.lolsumo.domain.interactor.VersionInteractor;
import com.renbemex.lolsumo.domain.repository.CoachUseCase;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.domain.repository.SettingsUseCase;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.domain.repository.TierRepository;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.fasterxml.jackson.databind.ObjectMapper;

public interface AppComponent {

    ConsentStorageRepository consentStorageRepository();

    ILoginInteractor loginInteractor();

    ISummonerInteractor summonerInteractor();

    ProsInteractor prosInteractor();

    FriendsInteractor friendsInteractor();

    VersionInteractor versionInteractor();

    AdvertisementInteractor advertisementInteractor();

    IFeatureInteractor featureInteractor();

    ITimelineInteractor timelineInteractor();

    PushInteractor pushInteractor();

    IRemoteContentLoader remoteContentLoader();

    SpiInteractor spiInteractor();

    MessageInteractor messageInteractor();

    FeatureLockInteractor featureLockInteractor();

    IPaymentInteractor paymentInteractor();

    IBillingInteractor billingInteractor();

    IGameInteractor gameInteractor();

    IOfferInteractor offerInteractor();

    ISessionInteractor sessionInteractor();

    ITimelineDetailInteractor timelineDetailInteractor();

    IWhatsNewInteractor whatsNewInteractor();

    IStartupInteractor startupInteractor();

    IConsentInteractor consentInteractor();

    /**
     * threadExecutor and secondaryThreadExecutor return the same type, ThreadExecutor. An
     * implementation therefore needs something beyond the return type to hand out two different
     * executors, and nothing in this interface tells them apart.
     */
    ThreadExecutor threadExecutor();

    ThreadExecutor secondaryThreadExecutor();

    /**
     * This mapper and deepLinkStringMapper share the raw type DataMapper but differ in type
     * arguments. This one maps a DeepLink to a DeepLink, while the other maps a String to a
     * DeepLink.
     */
    DataMapper<DeepLink<?>, DeepLink<?>> deepLinkMapper();

    Resources resources();

    /**
     * Unlike every other method here, this one takes an argument, the application object, rather
     * than only handing out a dependency.
     */
    SumoApplication inject(SumoApplication app);

    DataMapper<String, DeepLink<?>> deepLinkStringMapper();

    DeeplinkNavigator deeplinkNavigator();

    DeepLinkService deepLinkService();

    LolsumoLogger logger();

    GameServiceHelper gameServiceHelper();

    /**
     * NetworkErrorHelper is the type MapperFactory builds from an ObjectMapper through
     * provideJsonParser.
     */
    NetworkErrorHelper networkErrorHelper();

    ImageLoader imageLoader();

    /**
     * ObjectMapper is also an input that ApiRetrofitFactory, RetrofitFactory, MapperFactory,
     * NetworkServiceFactory and SourceFactory pull from their providers.
     */
    ObjectMapper objectMapper();

    /**
     * PreferencesController is likewise an input to both Retrofit factories and to SourceFactory.
     */
    PreferencesController preferencesController();

    EventTracker eventTracker();

    /**
     * The two AnalyticsEventTracker getters share a raw type and differ only in the event type
     * argument: AnalyticsEvent here and AnalyticEvent in the next method.
     */
    AnalyticsEventTracker<AnalyticsEvent> firebaseEventTracker();

    AnalyticsEventTracker<AnalyticEvent> analyticsEventTracker();

    IEventSink analyticsSink();

    PurchaseTracker purchaseTracker();

    /**
     * CrashReporter also feeds GatewayFactory and SourceFactory.
     */
    CrashReporter crashReporter();

    Context context();

    SummonerRest summonerRest();

    PaymentRest paymentRest();

    DeepLinkRest deepLinkRest();

    ApiService apiService();

    /**
     * IAccountRepository is an input to GatewayFactory and SourceFactory as well.
     */
    IAccountRepository accountRepository();

    SumoLabRepository sumoLabRepository();

    CoachUseCase coachUseCase();

    ScreenAccessRepository screenAccessRepository();

    TierRepository tierRepository();

    SettingsUseCase settingsUseCase();

    SurveyRepository surveyRepository();

    ConsentRepository consentRepository();
}
