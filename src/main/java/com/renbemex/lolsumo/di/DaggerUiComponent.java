/*
 * Builds the objects that the app's screens and dialogs need, and hands them out by implementing
 * BaseActivityComponent on top of an AppComponent and an ActivityModule. Builder collects those
 * inputs, and build() checks them before calling the private constructor, which runs initialize
 * and then initializeTimelineMapper so that each provider and members-injector field is assigned
 * once. Most providers are anonymous Factory objects that forward every get() to a matching
 * AppComponent method and reject a null result. The providers built from builder.activityModule or
 * builder.timelineModule are wrapped in DoubleCheck, so each keeps one instance per component. The
 * inject methods write those values into a screen's fields, and the getters return single values
 * straight from the providers.
 */
package com.renbemex.lolsumo.di;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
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
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.CoachUseCase;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.domain.repository.SettingsUseCase;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.domain.repository.TierRepository;
import com.renbemex.lolsumo.analytics.trackers.IEventSink;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.ui.account.AccountActivity;
import com.renbemex.lolsumo.ui.account.AccountActivityMembersInjector;
import com.renbemex.lolsumo.ui.account.AccountPresenter;
import com.renbemex.lolsumo.ui.account.AccountPresenterFactory;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentActivity;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentActivityMembersInjector;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentPresenter;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentPresenterFactory;
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsActivity;
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsActivityMembersInjector;
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsPresenter;
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsPresenterFactory;
import com.renbemex.lolsumo.ui.custom.RotationController;
import com.renbemex.lolsumo.ui.dialog.BetaDialog;
import com.renbemex.lolsumo.ui.dialog.BetaDialogMembersInjector;
import com.renbemex.lolsumo.ui.dialog.CreateAccountDialog;
import com.renbemex.lolsumo.ui.dialog.CreateAccountDialogMembersInjector;
import com.renbemex.lolsumo.ui.dialog.CustomUrlDialog;
import com.renbemex.lolsumo.ui.dialog.CustomUrlDialogMembersInjector;
import com.renbemex.lolsumo.ui.dialog.RateDialog;
import com.renbemex.lolsumo.ui.dialog.RateDialogMembersInjector;
import com.renbemex.lolsumo.ui.dialog.TacticalMapInfoDialog;
import com.renbemex.lolsumo.ui.dojo.DojoActivity;
import com.renbemex.lolsumo.ui.dojo.DojoActivity_MembersInjector;
import com.renbemex.lolsumo.ui.info.InfoTextActivity;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsDialog;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsDialog_MembersInjector;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsPresenter;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsPresenterFactory;
import com.renbemex.lolsumo.ui.lane.AramGuideActivity;
import com.renbemex.lolsumo.ui.lane.AramGuideActivityMembersInjector;
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity;
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivityMembersInjector;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.login.CountryActivity;
import com.renbemex.lolsumo.ui.login.CountryActivityInjector;
import com.renbemex.lolsumo.ui.login.LoginActivity;
import com.renbemex.lolsumo.ui.login.RegistrationActivity;
import com.renbemex.lolsumo.ui.login.LoginActivityInjector;
import com.renbemex.lolsumo.ui.match_detail.MatchActivity;
import com.renbemex.lolsumo.ui.match_detail.MatchActivityMembersInjector;
import com.renbemex.lolsumo.ui.match_detail.MatchPresenter;
import com.renbemex.lolsumo.ui.match_detail.MatchPresenterProvider;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.renbemex.lolsumo.ui.more.MoreActivity;
import com.renbemex.lolsumo.ui.more.MoreActivityMembersInjector;
import com.renbemex.lolsumo.ui.presenter.RegistrationPresenter;
import com.renbemex.lolsumo.ui.presenter.RegistrationPresenter_Factory;
import com.renbemex.lolsumo.ui.router.RouterActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity_MembersInjector;
import com.renbemex.lolsumo.ui.router.RouterPresenter;
import com.renbemex.lolsumo.ui.router.RouterPresenter_Factory;
import com.renbemex.lolsumo.ui.share.ISharedAppHelper;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderActivity;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderActivity_MembersInjector;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderPresenter;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderPresenter_Factory;
import com.renbemex.lolsumo.ui.summoner.RegionActivity;
import com.renbemex.lolsumo.ui.summoner.RegionActivityMembersInjector;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddActivityMembersInjector;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddPresenter;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddPresenterFactory;
import com.renbemex.lolsumo.ui.sumo_lab.detail.DetailPresenterFactory;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivityMembersInjector;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailPresenter;
import com.renbemex.lolsumo.ui.superlatives.SuperlativeDetailActivity;
import com.renbemex.lolsumo.ui.superlatives.SuperlativeDetailMembersInjector;
import com.renbemex.lolsumo.ui.superlatives.SuperlativesActivity;
import com.renbemex.lolsumo.ui.superlatives.SuperlativesActivityMembersInjector;
import com.renbemex.lolsumo.ui.superlatives.SuperlativesDetailPresenter;
import com.renbemex.lolsumo.ui.superlatives.SuperlativesDetailPresenterFactory;
import com.renbemex.lolsumo.ui.survey.SurveyDialog;
import com.renbemex.lolsumo.ui.survey.SurveyDialogMembersInjector;
import com.renbemex.lolsumo.ui.survey.SurveyPresenter;
import com.renbemex.lolsumo.ui.survey.SurveyPresenterFactory;
import com.renbemex.lolsumo.ui.tier.TierListActivity;
import com.renbemex.lolsumo.ui.tier.TierListActivityMembersInjector;
import com.renbemex.lolsumo.ui.tier.TierListPresenter;
import com.renbemex.lolsumo.ui.tier.TierListPresenterFactory;
import com.renbemex.lolsumo.ui.timeline.TimelineActivity;
import com.renbemex.lolsumo.ui.timeline.TimelineActivityMembersInjector;
import com.renbemex.lolsumo.ui.tutorial.TutorialActivity;
import com.renbemex.lolsumo.ui.weblogin.WebLoginActivity;
import com.renbemex.lolsumo.ui.tutorial.TutorialActivityMembersInjector;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The fields below are not final. They are filled by the two helper methods the constructor calls,
 * so nothing can read them before construction finishes. A component instance is the unit of
 * caching: two components built from two Builder calls keep separate DoubleCheck instances.
 */
public final class DaggerUiComponent implements BaseActivityComponent {
  /**
   * Forwards to appComponent.imageLoader(). Many screen injectors read it, and so do the timeline
   * adapter factory and getAnalyticsScreenPresenter().
   */
  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Tracker typed on AnalyticEvent and fed by appComponent.analyticsEventTracker(). It is distinct
   * from analyticsEventTrackerProvider, which is typed on AnalyticsEvent and comes from
   * firebaseEventTracker(). Several injectors, such as the superlatives and summoner-add ones,
   * receive both.
   */
  private Provider<AnalyticsEventTracker<AnalyticEvent>> analyticEventTrackerProvider;

  private MembersInjector<AramGuideActivity> aramGuideActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private MembersInjector<EnemyLaneSelectionActivity> enemyLaneSelectionActivityMembersInjector;

  /**
   * Typed on AnalyticsEvent and backed by appComponent.firebaseEventTracker().
   * getAnalyticsEventsProvider() and inject(WebLoginActivity) read this one, not the AnalyticEvent
   * tracker above.
   */
  private Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTrackerProvider;

  private Provider<IGameInteractor> gameInteractorProvider;

  /**
   * The main ThreadExecutor from appComponent.threadExecutor(). Most presenters in this component
   * take it, and getLoggerCore() returns it.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<LolsumoLogger> loggerProvider;

  /**
   * Cached through DoubleCheck, so the DojoActivity injector and getCustomElement() see the same
   * RotationController within one component.
   */
  private Provider<RotationController> rotationControllerProvider;

  private MembersInjector<DojoActivity> dojoActivityMembersInjector;

  private Provider<ISummonerInteractor> summonerInteractorProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<GameServiceHelper> gameServiceHelperProvider;

  private MembersInjector<SuperlativesActivity> superlativesActivityMembersInjector;

  private Provider<SettingsUseCase> settingsUseCaseProvider;

  private Provider<SuperlativesDetailPresenter> superlativesDetailPresenterProvider;

  private MembersInjector<SuperlativeDetailActivity> superlativeDetailActivityMembersInjector;

  private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;

  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<RateDialog> rateDialogMembersInjector;

  private Provider<ILoginInteractor> loginInteractorProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<SurveyPresenter> surveyPresenterProvider;

  private MembersInjector<SurveyDialog> surveyDialogMembersInjector;

  private Provider<PreferencesController> preferencesControllerProvider;

  private MembersInjector<BetaDialog> betaDialogMembersInjector;

  private Provider<IRemoteContentLoader> remoteContentLoaderProvider;

  private Provider<Context> contextProvider;

  /**
   * Cached, so every InviteFriendsPresenter made by this component is handed the same
   * ISharedAppHelper.
   */
  private Provider<ISharedAppHelper> sharedAppHelperProvider;

  private Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider;

  private MembersInjector<InviteFriendsDialog> inviteFriendsDialogMembersInjector;

  private Provider<ObjectMapper> objectMapperProvider;

  private MembersInjector<CountryActivity> countryActivityMembersInjector;

  private Provider<ITimelineDetailInteractor> timelineDetailInteractorProvider;

  private Provider<MatchPresenter> matchPresenterProvider;

  private MembersInjector<MatchActivity> matchActivityMembersInjector;

  private MembersInjector<MoreActivity> moreActivityMembersInjector;

  private MembersInjector<CreateAccountDialog> createAccountDialogMembersInjector;

  private MembersInjector<TimelineActivity> timelineActivityMembersInjector;

  private Provider<IPaymentInteractor> paymentInteractorProvider;

  private Provider<OfferReminderPresenter> offerReminderPresenterProvider;

  private MembersInjector<OfferReminderActivity> offerReminderActivityMembersInjector;

  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  /**
   * Maps a String to a DeepLink and comes from appComponent.deepLinkStringMapper(). It is one of
   * the five inputs of deepLinkServiceProvider.
   */
  private Provider<DataMapper<String, DeepLink<?>>> stringDeepLinkMapperProvider;

  /**
   * Maps a DeepLink to another DeepLink and comes from appComponent.deepLinkMapper(). It feeds
   * deepLinkServiceProvider next to the string mapper.
   */
  private Provider<DataMapper<DeepLink<?>, DeepLink<?>>> deepLinkMapperProvider;

  private Provider<DeepLinkRest> deepLinkRestProvider;

  /**
   * A second ThreadExecutor, backed by appComponent.secondaryThreadExecutor() instead of
   * threadExecutor(). Only deepLinkServiceProvider receives it; the presenters take
   * threadExecutorProvider.
   */
  private Provider<ThreadExecutor> executorProvider;

  /**
   * Cached per component, so RouterPresenter and SumoLabDetailPresenter instances built here share
   * one DeepLinkService.
   */
  private Provider<DeepLinkService> deepLinkServiceProvider;

  private Provider<IStartupInteractor> startupInteractorProvider;

  private Provider<IOfferInteractor> specialOfferInteractorProvider;

  private Provider<ISessionInteractor> sessionInteractorProvider;

  private Provider<RouterPresenter> routerPresenterProvider;

  private MembersInjector<RouterActivity> routerActivityMembersInjector;

  private MembersInjector<CustomUrlDialog> customUrlDialogMembersInjector;

  private Provider<SumoLabRepository> sumoLabRepositoryProvider;

  private Provider<SumoLabDetailPresenter> sumoLabDetailPresenterProvider;

  private MembersInjector<SumoLabDetailActivity> sumoLabDetailActivityMembersInjector;

  private Provider<IBillingInteractor> billingInteractorProvider;

  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  private Provider<SummonerAddPresenter> summonerAddPresenterProvider;

  private MembersInjector<SummonerAddActivity> summonerAddActivityMembersInjector;

  private MembersInjector<RegionActivity> regionActivityMembersInjector;

  private Provider<RegistrationPresenter> registrationPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<TierRepository> tierRepositoryProvider;

  private Provider<TierListPresenter> tierListPresenterProvider;

  private MembersInjector<TierListActivity> tierListActivityMembersInjector;

  private Provider<IConsentInteractor> consentInteractorProvider;

  private Provider<PrivacySettingsPresenter> privacySettingsPresenterProvider;

  private MembersInjector<PrivacySettingsActivity> privacySettingsActivityMembersInjector;

  private Provider<PendingConsentPresenter> pendingConsentPresenterProvider;

  private MembersInjector<PendingConsentActivity> pendingConsentActivityMembersInjector;

  private Provider<TimelineCardHelper> timelineAdapterProvider;


  private Provider<PurchaseTracker> purchaseTrackerProvider;

  private Provider<IEventSink> eventSinkProvider;

  private Provider<Activity> activityProvider;

  private Provider<SummonerRest> summonerRestProvider;

  private Provider<IAccountRepository> accountRepositoryProvider;

  private Provider<ScreenAccessRepository> screenAccessRepositoryProvider;

  private Provider<CoachUseCase> coachUseCaseProvider;

  private Provider<ConsentRepository> consentRepositoryProvider;

  private Provider<ConsentStorageRepository> consentStorageRepositoryProvider;

  private Provider<ProsInteractor> prosInteractorProvider;

  private Provider<FriendsInteractor> friendsInteractorProvider;

  /**
   * Typed as VersionInteractor and backed by appComponent.versionInteractor().
   * getInviteFriendsInteractor() returns it as it stands.
   */
  private Provider<VersionInteractor> inviteFriendsInteractorProvider;

  private Provider<AdvertisementInteractor> advertisementInteractorProvider;

  private Provider<ITimelineInteractor> timelineInteractorProvider;

  private Provider<PushInteractor> pushInteractorProvider;

  private Provider<SpiInteractor> spiInteractorProvider;

  private Provider<MessageInteractor> messageInteractorProvider;

  private Provider<PaymentRest> paymentRestProvider;

  private Provider<FeatureLockInteractor> featureLockInteractorProvider;

  private Provider<IFeatureInteractor> featureInteractorProvider;

  private Provider<IWhatsNewInteractor> whatsNewInteractorProvider;

  private Provider<NetworkErrorHelper> networkErrorHelperProvider;

  /**
   * Cached IFeatureLock built from featureLockInteractorProvider. getNavigator() returns this
   * single instance.
   */
  private Provider<IFeatureLock> featureLockProvider;

  /**
   * The only field that depends on builder.timelineModule. It is assigned in
   * initializeTimelineMapper rather than in initialize.
   */
  private Provider<DataMapper<Event, TimelineViewItem>> timelineItemMapperProvider;

  /**
   * Assigns every field except timelineItemMapperProvider, in dependency order. Each create call
   * reads the provider fields as they stand at that moment, so a provider must be assigned above
   * every injector or presenter factory that takes it. For example, moving imageLoaderProvider
   * below aramGuideActivityMembersInjector would hand that injector null. builder.appComponent and
   * builder.activityModule must already be set, which build() enforces before the constructor
   * runs.
   */
  private void initialize(final Builder builder) {

    // Every anonymous Factory in this method has this shape. The AppComponent reference is copied
    // from the builder when the Factory is constructed, and each get() calls the component method
    // afresh, so any reuse of instances is up to AppComponent. Preconditions.checkNotNull turns a
    // null return into a NullPointerException with the given message. That failure happens at
    // get() time, during injection or a getter call, never when build() runs.
    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticEventTrackerProvider =
        new Factory<AnalyticsEventTracker<AnalyticEvent>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsEventTracker<AnalyticEvent> get() {
            return Preconditions.checkNotNull(
                appComponent.analyticsEventTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs the two providers assigned just above. The injector holds the providers themselves, so
    // the ImageLoader and tracker are fetched when a screen is injected, not now.
    this.aramGuideActivityMembersInjector =
        AramGuideActivityMembersInjector.create(
            imageLoaderProvider, analyticEventTrackerProvider);

    this.resourcesProvider =
        new Factory<Resources>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                appComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backs getAnalytics() and a large share of the screen injectors, which is why it is assigned
    // this early.
    this.eventTrackerProvider =
        new Factory<EventTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventTracker get() {
            return Preconditions.checkNotNull(
                appComponent.eventTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The four providers passed here must all be assigned by this point. resourcesProvider and
    // eventTrackerProvider are set just above for that reason.
    this.enemyLaneSelectionActivityMembersInjector =
        EnemyLaneSelectionActivityMembersInjector.create(
            resourcesProvider,
            imageLoaderProvider,
            eventTrackerProvider,
            analyticEventTrackerProvider);

    this.analyticsEventTrackerProvider =
        new Factory<AnalyticsEventTracker<AnalyticsEvent>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsEventTracker<AnalyticsEvent> get() {
            return Preconditions.checkNotNull(
                appComponent.firebaseEventTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // IGameInteractor, read by the Dojo injector and by getGameInteractor().
    this.gameInteractorProvider =
        new Factory<IGameInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IGameInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.gameInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loggerProvider =
        new Factory<LolsumoLogger>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LolsumoLogger get() {
            return Preconditions.checkNotNull(
                appComponent.logger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck creates the RotationController on the first get() and returns that same object
    // on later calls. The wrapped factory keeps builder.activityModule, so the module must be
    // non-null here.
    this.rotationControllerProvider =
        DoubleCheck.provider(CustomViewFactory.create(builder.activityModule));

    // Mixes Factory-backed providers, which ask AppComponent on each injection, with the cached
    // rotationControllerProvider. All six must be assigned above this line.
    this.dojoActivityMembersInjector =
        DojoActivity_MembersInjector.create(
            analyticsEventTrackerProvider,
            gameInteractorProvider,
            threadExecutorProvider,
            loggerProvider,
            imageLoaderProvider,
            rotationControllerProvider);

    this.summonerInteractorProvider =
        new Factory<ISummonerInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ISummonerInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.summonerInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.crashReporterProvider =
        new Factory<CrashReporter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CrashReporter get() {
            return Preconditions.checkNotNull(
                appComponent.crashReporter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gameServiceHelperProvider =
        new Factory<GameServiceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public GameServiceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.gameServiceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The superlatives screen receives both analytics trackers plus the summoner, crash,
    // game-service and event-tracker providers, all assigned earlier in this method.
    this.superlativesActivityMembersInjector =
        SuperlativesActivityMembersInjector.create(
            summonerInteractorProvider,
            crashReporterProvider,
            gameServiceHelperProvider,
            eventTrackerProvider,
            analyticsEventTrackerProvider,
            analyticEventTrackerProvider);

    this.settingsUseCaseProvider =
        new Factory<SettingsUseCase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SettingsUseCase get() {
            return Preconditions.checkNotNull(
                appComponent.settingsUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op MembersInjector means nothing is field-injected into the presenter after
    // construction. The provider is not wrapped in DoubleCheck, so this component adds no caching
    // to presenters made through it.
    this.superlativesDetailPresenterProvider =
        SuperlativesDetailPresenterFactory.create(
            MembersInjectors.<SuperlativesDetailPresenter>noOp(),
            summonerInteractorProvider,
            (Provider) settingsUseCaseProvider, // the superlative repository, served as SettingsUseCase
            threadExecutorProvider);

    // Takes the presenter provider rather than a presenter, so the presenter is obtained only when
    // this injector asks for it during inject(SuperlativeDetailActivity).
    this.superlativeDetailActivityMembersInjector =
        SuperlativeDetailMembersInjector.create(
            superlativesDetailPresenterProvider,
            crashReporterProvider,
            analyticsEventTrackerProvider,
            analyticEventTrackerProvider,
            imageLoaderProvider);

    this.tutorialActivityMembersInjector =
        TutorialActivityMembersInjector.create(
            eventTrackerProvider, analyticEventTrackerProvider);

    // Also returned by getPreferenceStore(), so the rate dialog and that getter both forward to
    // appComponent.apiService().
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.apiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The rate dialog gets the API service, the crash reporter and the AnalyticsEvent tracker,
    // which are three providers from earlier in this method.
    this.rateDialogMembersInjector =
        RateDialogMembersInjector.create(apiServiceProvider, crashReporterProvider, analyticsEventTrackerProvider);

    this.loginInteractorProvider =
        new Factory<ILoginInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ILoginInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.loginInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned just before the survey presenter factory, its only consumer in initialize.
    // getSurveyRepository() also reads it.
    this.surveyRepositoryProvider =
        new Factory<SurveyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SurveyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.surveyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Four inputs, all Factory-backed: login interactor, logger, survey repository and the main
    // executor. The presenter takes the main executor, never the secondary one.
    this.surveyPresenterProvider =
        SurveyPresenterFactory.create(
            MembersInjectors.<SurveyPresenter>noOp(),
            loginInteractorProvider,
            loggerProvider,
            surveyRepositoryProvider,
            threadExecutorProvider);

    // The survey dialog receives the presenter provider together with crash reporter, image loader
    // and AnalyticEvent tracker.
    this.surveyDialogMembersInjector =
        SurveyDialogMembersInjector.create(
            surveyPresenterProvider, crashReporterProvider, imageLoaderProvider, analyticEventTrackerProvider);

    this.preferencesControllerProvider =
        new Factory<PreferencesController>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferencesController get() {
            return Preconditions.checkNotNull(
                appComponent.preferencesController(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The beta dialog needs preferencesControllerProvider, so that Factory is assigned immediately
    // above it.
    this.betaDialogMembersInjector =
        BetaDialogMembersInjector.create(eventTrackerProvider, preferencesControllerProvider);

    this.remoteContentLoaderProvider =
        new Factory<IRemoteContentLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRemoteContentLoader get() {
            return Preconditions.checkNotNull(
                appComponent.remoteContentLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Within initialize its one consumer is the shared-app helper below. No getter returns it.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // UiHelperFactory receives the activity module and contextProvider. DoubleCheck then keeps the
    // first ISharedAppHelper it makes for the life of this component.
    this.sharedAppHelperProvider =
        DoubleCheck.provider(UiHelperFactory.create(builder.activityModule, contextProvider));

    // Combines a Factory-backed remote content loader with the cached helper. This means presenter
    // instances can differ while the helper they hold is the same.
    this.inviteFriendsPresenterProvider =
        InviteFriendsPresenterFactory.create(
            MembersInjectors.<InviteFriendsPresenter>noOp(),
            remoteContentLoaderProvider,
            sharedAppHelperProvider);

    this.inviteFriendsDialogMembersInjector =
        InviteFriendsDialog_MembersInjector.create(inviteFriendsPresenterProvider, analyticEventTrackerProvider);

    this.objectMapperProvider =
        new Factory<ObjectMapper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ObjectMapper get() {
            return Preconditions.checkNotNull(
                appComponent.objectMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The country screen needs only the ObjectMapper, taken from appComponent.objectMapper() on
    // each injection.
    this.countryActivityMembersInjector =
        CountryActivityInjector.create(objectMapperProvider);

    this.timelineDetailInteractorProvider =
        new Factory<ITimelineDetailInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ITimelineDetailInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.timelineDetailInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The match presenter uses the timeline detail interactor, logger and main executor. The
    // interactor is assigned just above for that reason.
    this.matchPresenterProvider =
        MatchPresenterProvider.create(
            MembersInjectors.<MatchPresenter>noOp(),
            timelineDetailInteractorProvider,
            loggerProvider,
            threadExecutorProvider);

    this.matchActivityMembersInjector =
        MatchActivityMembersInjector.create(
            matchPresenterProvider,
            eventTrackerProvider,
            analyticEventTrackerProvider,
            loggerProvider);

    this.moreActivityMembersInjector =
        MoreActivityMembersInjector.create(analyticsEventTrackerProvider);

    this.createAccountDialogMembersInjector =
        CreateAccountDialogMembersInjector.create(eventTrackerProvider);

    // The timeline screen receives the plain EventTracker and both typed analytics trackers, with
    // no presenter provider.
    this.timelineActivityMembersInjector =
        TimelineActivityMembersInjector.create(
            eventTrackerProvider, analyticsEventTrackerProvider, analyticEventTrackerProvider);

    this.paymentInteractorProvider =
        new Factory<IPaymentInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IPaymentInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.paymentInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The offer reminder presenter needs the payment interactor and the logger.
    // paymentInteractorProvider is assigned just above, and getPaymentInteractor() reads it too.
    this.offerReminderPresenterProvider =
        OfferReminderPresenter_Factory.create(
            MembersInjectors.<OfferReminderPresenter>noOp(), paymentInteractorProvider, loggerProvider);

    this.offerReminderActivityMembersInjector =
        OfferReminderActivity_MembersInjector.create(
            offerReminderPresenterProvider,
            remoteContentLoaderProvider,
            loggerProvider,
            imageLoaderProvider);

    // The first of five deep-link inputs assigned in a row, because deepLinkServiceProvider
    // further down takes all of them.
    this.deeplinkNavigatorProvider =
        new Factory<DeeplinkNavigator>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DeeplinkNavigator get() {
            return Preconditions.checkNotNull(
                appComponent.deeplinkNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.stringDeepLinkMapperProvider =
        new Factory<DataMapper<String, DeepLink<?>>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataMapper<String, DeepLink<?>> get() {
            return Preconditions.checkNotNull(
                appComponent.deepLinkStringMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.deepLinkMapperProvider =
        new Factory<DataMapper<DeepLink<?>, DeepLink<?>>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataMapper<DeepLink<?>, DeepLink<?>> get() {
            return Preconditions.checkNotNull(
                appComponent.deepLinkMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.deepLinkRestProvider =
        new Factory<DeepLinkRest>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DeepLinkRest get() {
            return Preconditions.checkNotNull(
                appComponent.deepLinkRest(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The secondary executor, assigned here and used only as the last argument of the deep-link
    // service factory below.
    this.executorProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.secondaryThreadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the five providers it takes, all assigned just above. DoubleCheck keeps one
    // DeepLinkService per component, and the router and Sumo Lab detail presenters both receive
    // this cached provider.
    this.deepLinkServiceProvider =
        DoubleCheck.provider(EventRepositoryFactory.create(builder.activityModule,
            deeplinkNavigatorProvider,
            stringDeepLinkMapperProvider,
            deepLinkMapperProvider,
            deepLinkRestProvider,
            executorProvider));

    this.startupInteractorProvider =
        new Factory<IStartupInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IStartupInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.startupInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Backed by appComponent.offerInteractor(). The router presenter uses it, and
    // getOfferInteractor() returns it.
    this.specialOfferInteractorProvider =
        new Factory<IOfferInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IOfferInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.offerInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sessionInteractorProvider =
        new Factory<ISessionInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ISessionInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.sessionInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Six inputs: the cached deep-link service plus startup, offer, session, logger and
    // main-executor Factories. All must be assigned before this call, which is why the startup,
    // offer and session Factories sit directly above.
    this.routerPresenterProvider =
        RouterPresenter_Factory.create(
            MembersInjectors.<RouterPresenter>noOp(),
            deepLinkServiceProvider,
            startupInteractorProvider,
            specialOfferInteractorProvider,
            sessionInteractorProvider,
            loggerProvider,
            threadExecutorProvider);

    // The router screen gets the presenter provider, the AnalyticEvent tracker and the logger.
    this.routerActivityMembersInjector =
        RouterActivity_MembersInjector.create(
            routerPresenterProvider, analyticEventTrackerProvider, loggerProvider);

    // Reuses preferencesControllerProvider, so the custom URL dialog and the beta dialog both draw
    // from appComponent.preferencesController().
    this.customUrlDialogMembersInjector =
        CustomUrlDialogMembersInjector.create(preferencesControllerProvider);

    this.sumoLabRepositoryProvider =
        new Factory<SumoLabRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SumoLabRepository get() {
            return Preconditions.checkNotNull(
                appComponent.sumoLabRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on deepLinkServiceProvider, so it has to stay below that assignment. Moving it above
    // would pass a null provider into the factory.
    this.sumoLabDetailPresenterProvider =
        DetailPresenterFactory.create(
            MembersInjectors.<SumoLabDetailPresenter>noOp(),
            sumoLabRepositoryProvider,
            threadExecutorProvider,
            deepLinkServiceProvider);

    this.sumoLabDetailActivityMembersInjector =
        SumoLabDetailActivityMembersInjector.create(
            analyticEventTrackerProvider, sumoLabDetailPresenterProvider, imageLoaderProvider);

    this.billingInteractorProvider =
        new Factory<IBillingInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IBillingInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.billingInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Six inputs. billingInteractorProvider is assigned immediately above, while the preferences,
    // login, summoner, payment and logger providers were assigned earlier.
    this.accountPresenterProvider =
        AccountPresenterFactory.create(
            MembersInjectors.<AccountPresenter>noOp(),
            preferencesControllerProvider,
            loginInteractorProvider,
            summonerInteractorProvider,
            paymentInteractorProvider,
            loggerProvider,
            billingInteractorProvider);

    this.accountActivityMembersInjector =
        AccountActivityMembersInjector.create(
            imageLoaderProvider,
            accountPresenterProvider,
            eventTrackerProvider,
            analyticEventTrackerProvider);

    // The summoner-add presenter takes only the summoner interactor.
    this.summonerAddPresenterProvider =
        SummonerAddPresenterFactory.create(
            MembersInjectors.<SummonerAddPresenter>noOp(), summonerInteractorProvider);

    // The summoner-add screen receives both typed trackers, the plain event tracker, the presenter
    // provider and the main executor.
    this.summonerAddActivityMembersInjector =
        SummonerAddActivityMembersInjector.create(
            eventTrackerProvider,
            analyticsEventTrackerProvider,
            analyticEventTrackerProvider,
            summonerAddPresenterProvider,
            threadExecutorProvider);

    this.regionActivityMembersInjector =
        RegionActivityMembersInjector.create(analyticEventTrackerProvider);

    // Feeds both loginActivityMembersInjector and the hand-written inject(RegistrationActivity),
    // so those two screens get presenters from the same factory.
    this.registrationPresenterProvider =
        RegistrationPresenter_Factory.create(
            MembersInjectors.<RegistrationPresenter>noOp(),
            loginInteractorProvider,
            summonerInteractorProvider,
            threadExecutorProvider);

    // Takes the same five providers that inject(RegistrationActivity) reads field by field. Those
    // are the registration presenter, ObjectMapper, EventTracker, AnalyticsEvent tracker and main
    // executor.
    this.loginActivityMembersInjector =
        LoginActivityInjector.create(
            registrationPresenterProvider,
            objectMapperProvider,
            eventTrackerProvider,
            analyticsEventTrackerProvider,
            threadExecutorProvider);

    this.tierRepositoryProvider =
        new Factory<TierRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TierRepository get() {
            return Preconditions.checkNotNull(
                appComponent.tierRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tierListPresenterProvider =
        TierListPresenterFactory.create(
            MembersInjectors.<TierListPresenter>noOp(),
            tierRepositoryProvider,
            loggerProvider,
            threadExecutorProvider);

    this.tierListActivityMembersInjector =
        TierListActivityMembersInjector.create(
            tierListPresenterProvider, imageLoaderProvider, analyticEventTrackerProvider);

    // One consent interactor provider serves both the privacy settings and pending consent
    // presenters. Each of those presenters also takes the logger and the main executor.
    this.consentInteractorProvider =
        new Factory<IConsentInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IConsentInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.consentInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privacySettingsPresenterProvider =
        PrivacySettingsPresenterFactory.create(
            MembersInjectors.<PrivacySettingsPresenter>noOp(),
            consentInteractorProvider,
            loggerProvider,
            threadExecutorProvider);

    this.privacySettingsActivityMembersInjector =
        PrivacySettingsActivityMembersInjector.create(privacySettingsPresenterProvider);

    this.pendingConsentPresenterProvider =
        PendingConsentPresenterFactory.create(
            MembersInjectors.<PendingConsentPresenter>noOp(),
            consentInteractorProvider,
            loggerProvider,
            threadExecutorProvider);

    // Pending consent also gets the AnalyticEvent tracker, whereas the privacy settings injector
    // above takes only its presenter.
    this.pendingConsentActivityMembersInjector =
        PendingConsentActivityMembersInjector.create(
            pendingConsentPresenterProvider, analyticEventTrackerProvider);

    // Cached, so there is one TimelineCardHelper per component. getTimelineAdapterFactory() returns
    // this same adapter.
    this.timelineAdapterProvider =
        DoubleCheck.provider(TimelineAdapterFactory.create(builder.activityModule,
              imageLoaderProvider));

    // Read only through getAnalyticsSender(), which forwards to appComponent.purchaseTracker() on
    // each call.
    this.purchaseTrackerProvider =
        new Factory<PurchaseTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PurchaseTracker get() {
            return Preconditions.checkNotNull(
                appComponent.purchaseTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eventSinkProvider =
        new Factory<IEventSink>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IEventSink get() {
            return Preconditions.checkNotNull(
                appComponent.analyticsSink(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityProvider =
        DoubleCheck.provider(
            ActivityProviderFactory.create(builder.activityModule));

    this.summonerRestProvider =
        new Factory<SummonerRest>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SummonerRest get() {
            return Preconditions.checkNotNull(
                appComponent.summonerRest(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountRepositoryProvider =
        new Factory<IAccountRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IAccountRepository get() {
            return Preconditions.checkNotNull(
                appComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.screenAccessRepositoryProvider =
        new Factory<ScreenAccessRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ScreenAccessRepository get() {
            return Preconditions.checkNotNull(
                appComponent.screenAccessRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.coachUseCaseProvider =
        new Factory<CoachUseCase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CoachUseCase get() {
            return Preconditions.checkNotNull(
                appComponent.coachUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.consentRepositoryProvider =
        new Factory<ConsentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ConsentRepository get() {
            return Preconditions.checkNotNull(
                appComponent.consentRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.consentStorageRepositoryProvider =
        new Factory<ConsentStorageRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ConsentStorageRepository get() {
            return Preconditions.checkNotNull(
                appComponent.consentStorageRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.prosInteractorProvider =
        new Factory<ProsInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ProsInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.prosInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.friendsInteractorProvider =
        new Factory<FriendsInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FriendsInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.friendsInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Field name and AppComponent method differ. The Factory calls versionInteractor() and returns
    // a VersionInteractor.
    this.inviteFriendsInteractorProvider =
        new Factory<VersionInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public VersionInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.versionInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.advertisementInteractorProvider =
        new Factory<AdvertisementInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AdvertisementInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.advertisementInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.timelineInteractorProvider =
        new Factory<ITimelineInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ITimelineInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.timelineInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pushInteractorProvider =
        new Factory<PushInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PushInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.pushInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.spiInteractorProvider =
        new Factory<SpiInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SpiInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.spiInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.messageInteractorProvider =
        new Factory<MessageInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MessageInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.messageInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paymentRestProvider =
        new Factory<PaymentRest>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PaymentRest get() {
            return Preconditions.checkNotNull(
                appComponent.paymentRest(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned before featureLockProvider because ErrorHandlerFactory below takes it.
    // getFeatureLockInteractor() also reads it directly.
    this.featureLockInteractorProvider =
        new Factory<FeatureLockInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FeatureLockInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.featureLockInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.featureInteractorProvider =
        new Factory<IFeatureInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IFeatureInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.featureInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.whatsNewInteractorProvider =
        new Factory<IWhatsNewInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IWhatsNewInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.whatsNewInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkErrorHelperProvider =
        new Factory<NetworkErrorHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public NetworkErrorHelper get() {
            return Preconditions.checkNotNull(
                appComponent.networkErrorHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The last step of initialize. It takes the activity module and the feature-lock interactor
    // provider, and DoubleCheck keeps the resulting IFeatureLock for getNavigator().
    this.featureLockProvider =
        DoubleCheck.provider(ErrorHandlerFactory.create(builder.activityModule,
            featureLockInteractorProvider));
  }

  /**
   * Uses nothing but builder.timelineModule, so it has no ordering tie to the fields set in
   * initialize. build() has already replaced a null timelineModule with a new TimelineModule.
   */
  private void initializeTimelineMapper(final Builder builder) {

    // Cached through DoubleCheck, so getTimelineMapper() returns the same mapper on every call to
    // this component.
    this.timelineItemMapperProvider =
        DoubleCheck.provider(TimelineItemDataMapperFactory.create(builder.timelineModule));
  }

  /**
   * Private, so the only way in is Builder.build(), which has already checked both required
   * inputs.
   */
  private DaggerUiComponent(Builder builder) {
    // This check runs only when Java assertions are enabled. Without them a null builder fails in
    // initialize, with a NullPointerException when the first Factory reads builder.appComponent.
    assert builder != null;
    // Runs before initializeTimelineMapper. The two are independent, but every field is set by the
    // time the constructor returns.
    initialize(builder);
    initializeTimelineMapper(builder);
  }

  /**
   * Returns a new Builder each time. Callers must set appComponent and activityModule on it before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /** @return activity */
  @Override
  public SuperlativeDetailActivity inject(SuperlativeDetailActivity activity) {
    // Every inject method shares this shape: the stored injector writes the screen's fields, and
    // the same instance is returned for chaining. Values are fetched from providers at this
    // moment, so an AppComponent method that returns null surfaces here as a NullPointerException.
    superlativeDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public TacticalMapInfoDialog inject(TacticalMapInfoDialog activity) {
    // The no-op injector leaves TacticalMapInfoDialog unchanged. The method is required by
    // BaseActivityComponent, so callers can inject every screen the same way.
    MembersInjectors.<TacticalMapInfoDialog>noOp().injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public PendingConsentActivity inject(PendingConsentActivity activity) {
    // Writes the pending-consent presenter and AnalyticEvent tracker obtained through
    // pendingConsentActivityMembersInjector.
    pendingConsentActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public BetaDialog inject(BetaDialog activity) {
    // The dialog receives an EventTracker and a PreferencesController, each fetched from
    // AppComponent at this call.
    betaDialogMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public RegionActivity inject(RegionActivity activity) {
    // Region screens receive only the AnalyticEvent tracker.
    regionActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public CustomUrlDialog inject(CustomUrlDialog activity) {
    // The custom URL dialog's only dependency is the PreferencesController.
    customUrlDialogMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public RateDialog inject(RateDialog activity) {
    rateDialogMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public PrivacySettingsActivity inject(PrivacySettingsActivity activity) {
    // Only the privacy settings presenter is written; that presenter carries the consent
    // interactor, logger and executor.
    privacySettingsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public EnemyLaneSelectionActivity inject(EnemyLaneSelectionActivity activity) {
    // Fetches resources, image loader, EventTracker and AnalyticEvent tracker, in the order they
    // were passed to the injector.
    enemyLaneSelectionActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public RouterActivity inject(RouterActivity activity) {
    // The router presenter built for this screen holds the component's cached DeepLinkService.
    routerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public SumoLabDetailActivity inject(SumoLabDetailActivity activity) {
    // The Sumo Lab presenter also holds the cached DeepLinkService, the same one the router
    // presenter sees.
    sumoLabDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public CreateAccountDialog inject(CreateAccountDialog activity) {
    // Writes only the EventTracker.
    createAccountDialogMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public OfferReminderActivity inject(OfferReminderActivity activity) {
    // Injects the offer reminder presenter, remote content loader, logger and image loader.
    offerReminderActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public InfoTextActivity inject(InfoTextActivity activity) {
    // InfoTextActivity likewise gets a fresh no-op injector, so none of its fields are touched and
    // the instance comes back unchanged.
    MembersInjectors.<InfoTextActivity>noOp().injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public MoreActivity inject(MoreActivity activity) {
    // The More screen takes only the AnalyticsEvent tracker, not the AnalyticEvent one.
    moreActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public AramGuideActivity inject(AramGuideActivity activity) {
    // Writes an ImageLoader and the AnalyticEvent tracker.
    aramGuideActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public TutorialActivity inject(TutorialActivity activity) {
    // The tutorial screen gets the EventTracker and the AnalyticEvent tracker.
    tutorialActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public AccountActivity inject(AccountActivity activity) {
    // Injects image loader, account presenter, EventTracker and AnalyticEvent tracker. The
    // presenter carries the billing interactor.
    accountActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public TierListActivity inject(TierListActivity activity) {
    // Writes the tier list presenter, image loader and AnalyticEvent tracker.
    tierListActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public TimelineActivity inject(TimelineActivity activity) {
    // Writes three analytics objects: the EventTracker and both typed trackers.
    timelineActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public SuperlativesActivity inject(SuperlativesActivity activity) {
    // Injects six values, including both typed trackers and the game service helper.
    superlativesActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CountryActivity inject(CountryActivity activity) {
    // Sets only the ObjectMapper.
    countryActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Fields are assigned directly from the same five providers that loginActivityMembersInjector
   * uses. Each get() runs in sequence, so if an AppComponent method returns null, the
   * NullPointerException leaves the fields assigned before it already set.
   */
  @Override
  public RegistrationActivity inject(RegistrationActivity activity) {
    activity.presenter = registrationPresenterProvider.get();
    activity.jsonMapper = objectMapperProvider.get();
    activity.analyticsController = eventTrackerProvider.get();
    activity.analyticsEventTracker = analyticsEventTrackerProvider.get();
    activity.executor = threadExecutorProvider.get();
    return activity;
  }

  /**
   * Two fields are set directly: the login interactor and the AnalyticsEvent tracker backed by
   * firebaseEventTracker().
   */
  @Override
  public WebLoginActivity inject(WebLoginActivity activity) {
    activity.loginInteractor = loginInteractorProvider.get();
    activity.analyticsEventTracker = analyticsEventTrackerProvider.get();
    return activity;
  }

  /** @return activity */
  @Override
  public LoginActivity inject(LoginActivity activity) {
    // The login screen's presenter comes from registrationPresenterProvider, the same factory used
    // for RegistrationActivity.
    loginActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public InviteFriendsDialog inject(InviteFriendsDialog activity) {
    // Writes the invite presenter, which holds the cached shared-app helper, plus the
    // AnalyticEvent tracker.
    inviteFriendsDialogMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public DojoActivity inject(DojoActivity activity) {
    // The RotationController injected here is the cached one, identical to what getCustomElement()
    // returns.
    dojoActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public MatchActivity inject(MatchActivity activity) {
    // Injects the match presenter, EventTracker, AnalyticEvent tracker and logger.
    matchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public SummonerAddActivity inject(SummonerAddActivity activity) {
    // Writes five values, among them the summoner-add presenter and the main executor.
    summonerAddActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return activity */
  @Override
  public SurveyDialog inject(SurveyDialog activity) {
    // Fetches the survey presenter, crash reporter, image loader and AnalyticEvent tracker.
    surveyDialogMembersInjector.injectMembers(activity);
    return activity;
  }

  /** @return object mapper */
  @Override
  public ObjectMapper getObjectMapper() {
    // Asks appComponent.objectMapper() on every call; this component adds no caching.
    return objectMapperProvider.get();
  }

  @Override
  public TimelineCardHelper getTimelineAdapterFactory() {
    // Returns the cached adapter itself, not a factory. Every call on this component yields the
    // same TimelineCardHelper.
    return timelineAdapterProvider.get();
  }

  /** @return event tracker */
  @Override
  public EventTracker getAnalytics() {
    // Forwards to appComponent.eventTracker() each time.
    return eventTrackerProvider.get();
  }

  @Override
  public AnalyticsEventTracker<AnalyticsEvent> getAnalyticsEventsProvider() {
    // Returns the AnalyticsEvent tracker from firebaseEventTracker().
    return analyticsEventTrackerProvider.get();
  }

  @Override
  public AnalyticsEventTracker<AnalyticEvent> getAnalyticsTrackerProvider() {
    // Returns the AnalyticEvent tracker from appComponent.analyticsEventTracker(), the other of
    // the two typed trackers.
    return analyticEventTrackerProvider.get();
  }

  @Override
  public PurchaseTracker getAnalyticsSender() {
    // Returns the PurchaseTracker from appComponent.purchaseTracker().
    return purchaseTrackerProvider.get();
  }

  /** @return crash reporter */
  @Override
  public CrashReporter getAnalyticsClient() {
    // Returns the CrashReporter, checked for null on each call.
    return crashReporterProvider.get();
  }

  /** @return gameServiceHelper */
  @Override
  public GameServiceHelper getGameServiceHelper() {
    return gameServiceHelperProvider.get();
  }

  /** @return image loader */
  @Override
  public ImageLoader getAnalyticsScreenPresenter() {
    // Returns the ImageLoader from appComponent.imageLoader().
    return imageLoaderProvider.get();
  }

  /** @return remoteContentLoaderProvider */
  @Override
  public IRemoteContentLoader getConfigRepository() {
    // Returns the IRemoteContentLoader that the invite and offer reminder screens also receive.
    return remoteContentLoaderProvider.get();
  }

  /** @return resources */
  @Override
  public Resources getResources() {
    return resourcesProvider.get();
  }

  /** @return apiService */
  @Override
  public ApiService getPreferenceStore() {
    // Returns the ApiService from appComponent.apiService().
    return apiServiceProvider.get();
  }

  /** @return use case */
  @Override
  public IGameInteractor getGameInteractor() {
    return gameInteractorProvider.get();
  }

  /** @return preferences controller */
  @Override
  public PreferencesController getStorage() {
    // Returns the same PreferencesController source that the beta and custom URL dialogs use.
    return preferencesControllerProvider.get();
  }

  /** @return account repository */
  @Override
  public IAccountRepository getAccountRepository() {
    return accountRepositoryProvider.get();
  }

  /** @return sumoLabRepoistory */
  @Override
  public SumoLabRepository getSumoLabRepository() {
    return sumoLabRepositoryProvider.get();
  }

  /** @return screen access repository */
  @Override
  public ScreenAccessRepository getModelFactory() {
    // Returns the ScreenAccessRepository from appComponent.screenAccessRepository().
    return screenAccessRepositoryProvider.get();
  }

  /** @return coach use case */
  @Override
  public CoachUseCase getCoachUseCase() {
    return coachUseCaseProvider.get();
  }

  /** @return settingsUseCase */
  @Override
  public SettingsUseCase getSettingsUseCase() {
    // Returns the SettingsUseCase; the superlatives detail presenter also receives this provider.
    return settingsUseCaseProvider.get();
  }

  /** @return summonerInteractor */
  @Override
  public ISummonerInteractor getSummonerInteractor() {
    return summonerInteractorProvider.get();
  }

  /** @return pro Interactor */
  @Override
  public ProsInteractor getProsInteractor() {
    return prosInteractorProvider.get();
  }

  /** @return Friends Interactor */
  @Override
  public FriendsInteractor getFriendsInteractor() {
    return friendsInteractorProvider.get();
  }

  /** @return Invite friends Interactor */
  @Override
  public VersionInteractor getInviteFriendsInteractor() {
    // Returns the VersionInteractor held in inviteFriendsInteractorProvider.
    return inviteFriendsInteractorProvider.get();
  }

  /** @return advertisement Interactor */
  @Override
  public AdvertisementInteractor getAdvertisementInteractor() {
    return advertisementInteractorProvider.get();
  }

  /** @return timelineInteractor */
  @Override
  public ITimelineInteractor getTimelineInteractor() {
    return timelineInteractorProvider.get();
  }

  /** @return spiInteractor */
  @Override
  public SpiInteractor getSpiInteractor() {
    return spiInteractorProvider.get();
  }

  /** @return messageInteractor */
  @Override
  public MessageInteractor getMessageInteractor() {
    return messageInteractorProvider.get();
  }

  /** @return paymentInteractor */
  @Override
  public IPaymentInteractor getPaymentInteractor() {
    return paymentInteractorProvider.get();
  }

  /** @return login Interactor */
  @Override
  public ILoginInteractor getLoginInteractor() {
    return loginInteractorProvider.get();
  }

  /** @return payment rest */
  @Override
  public PaymentRest getPaymentRest() {
    return paymentRestProvider.get();
  }

  /** @return billing interactor */
  @Override
  public IBillingInteractor getBillingClient() {
    // Returns the IBillingInteractor that the account presenter is also built with.
    return billingInteractorProvider.get();
  }

  /** @return use case */
  @Override
  public FeatureLockInteractor getFeatureLockInteractor() {
    return featureLockInteractorProvider.get();
  }

  /** @return use case */
  @Override
  public IFeatureInteractor getFeatureInteractor() {
    return featureInteractorProvider.get();
  }

  /** @return special offer use case */
  @Override
  public IOfferInteractor getOfferInteractor() {
    // Reads specialOfferInteractorProvider, which forwards to appComponent.offerInteractor().
    return specialOfferInteractorProvider.get();
  }

  /** @return use case */
  @Override
  public ITimelineDetailInteractor getTimelineDetailInteractor() {
    return timelineDetailInteractorProvider.get();
  }

  /** @return use case */
  @Override
  public ISessionInteractor getSessionInteractor() {
    return sessionInteractorProvider.get();
  }

  /** @return navigator feature lock */
  @Override
  public IFeatureLock getNavigator() {
    // Returns the cached IFeatureLock, so repeated calls on one component give the same object.
    return featureLockProvider.get();
  }

  /** @return surveyRepository */
  @Override
  public SurveyRepository getSurveyRepository() {
    return surveyRepositoryProvider.get();
  }

  /** @return timeline data mapper */
  @Override
  public DataMapper<Event, TimelineViewItem> getTimelineMapper() {
    // Returns the DoubleCheck-cached timeline mapper created from the Builder's TimelineModule.
    return timelineItemMapperProvider.get();
  }

  /** @return threadExector */
  @Override
  public ThreadExecutor getLoggerCore() {
    // Returns the main executor from threadExecutor(), not the secondary one used for deep links.
    return threadExecutorProvider.get();
  }

  /** @return logger */
  @Override
  public LolsumoLogger getScreenPresenter() {
    // Returns the LolsumoLogger from appComponent.logger().
    return loggerProvider.get();
  }

  @Override
  public RotationController getCustomElement() {
    // Same cached RotationController that the Dojo screen is injected with.
    return rotationControllerProvider.get();
  }

  /**
   * Collects the inputs for a component. The constructor is private, so instances come only from
   * DaggerUiComponent.builder().
   */
  public static final class Builder {
    /**
     * Required; build() throws if it was never set.
     */
    private AppComponent appComponent;

    /**
     * Required as well. Every DoubleCheck provider except the timeline mapper is built from it.
     */
    private ActivityModule activityModule;

    /**
     * Builder has no setter for this field, so build() always supplies a new TimelineModule.
     */
    private TimelineModule timelineModule;

    private Builder() {}

    /**
     * Calling build() twice on one Builder creates two components with separate caches. The second
     * call reuses the TimelineModule created by the first.
     */
    public BaseActivityComponent build() {
      // activityModule is checked before appComponent, so when both are missing the message names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Defaulted rather than required, because initializeTimelineMapper only needs some
      // TimelineModule instance.
      if (timelineModule == null) {
        this.timelineModule = new TimelineModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // By this point all three fields are non-null, which initialize and initializeTimelineMapper
      // rely on.
      return new DaggerUiComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once with a NullPointerException, so build() only sees a missing
      // module if this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as activityModule: a null argument throws here, and an unset component fails
      // later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
