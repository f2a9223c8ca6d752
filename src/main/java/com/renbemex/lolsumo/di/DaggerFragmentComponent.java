/*
 * Builds the fragment-level graph: a Builder collects a FragmentModule and the app-level
 * BaseActivityComponent, build() checks both and hands itself to the constructor, and initialize()
 * turns them into providers and members injectors. Almost every provider is an anonymous Factory
 * that calls one BaseActivityComponent getter per get(). The FragmentManager is the one value
 * taken from the module, and it is cached. Presenter factories and members injectors are then
 * assembled from those providers. The inject methods and getters of FragmentComponent only read
 * the resulting fields.
 */
package com.renbemex.lolsumo.di;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.domain.interactor.FriendsProsInteractor;
import com.renbemex.lolsumo.domain.interactor.IFriendsProsInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.repository.CoachUseCase;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.domain.repository.SettingsUseCase;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.ui.account.LoginPhoneFragment;
import com.renbemex.lolsumo.ui.account.LoginPhoneFragmentMembersInjector;
import com.renbemex.lolsumo.ui.account.LoginTokenFragment;
import com.renbemex.lolsumo.ui.account.LoginTokenFragmentMembersInjector;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.custom.ItemProvider;
import com.renbemex.lolsumo.ui.custom.RotationController;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialogMembersInjector;
import com.renbemex.lolsumo.ui.dojo.DojoFragment;
import com.renbemex.lolsumo.ui.dojo.DojoFragment_MembersInjector;
import com.renbemex.lolsumo.ui.dojo.DojoPresenter;
import com.renbemex.lolsumo.ui.dojo.DojoPresenterFactory;
import com.renbemex.lolsumo.ui.dojo.matchup.DojoFragmentMembersInjector;
import com.renbemex.lolsumo.ui.dojo.matchup.MatchupFragment;
import com.renbemex.lolsumo.ui.dojo.matchup.MatchupPresenter;
import com.renbemex.lolsumo.ui.dojo.matchup.MatchupPresenterFactory;
import com.renbemex.lolsumo.ui.lane.AramGuideFragment;
import com.renbemex.lolsumo.ui.lane.EnemyInfoFragment;
import com.renbemex.lolsumo.ui.lane.EnemyInfoFragmentMembersInjector;
import com.renbemex.lolsumo.ui.lane.LaneFragmentMembersInjector;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.match_detail.MatchDetailFragment;
import com.renbemex.lolsumo.ui.match_detail.MatchDetailMembersInjector;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.offer.OfferActivityMembersInjector;
import com.renbemex.lolsumo.ui.offer.OfferFragment;
import com.renbemex.lolsumo.ui.offer.OfferPresenter;
import com.renbemex.lolsumo.ui.offer.OfferPresenterFactory;
import com.renbemex.lolsumo.ui.offer.OfferUiController;
import com.renbemex.lolsumo.ui.offer.OfferUiController_Factory;
import com.renbemex.lolsumo.ui.presenter.MatchDetailPresenter;
import com.renbemex.lolsumo.ui.presenter.MatchDetailPresenter_Factory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/** Fragment-level component; its bindings are delegated to the app component. */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Every provider and injector field is assigned exactly once, in initialize(), and never
   * reassigned, so the graph is fixed for the life of a component instance.
   */
  private Provider<TimelineCardHelper> timelineAdapter;

  /**
   * Supplies the CrashReporter and is read only by getAnalytics().
   */
  private Provider<CrashReporter> analyticsTracker;

  /**
   * EventTracker provider shared by the lane fragment injector, the dojo message dialog injector
   * and getAnalyticsHelper().
   */
  private Provider<EventTracker> analyticsManager;

  private Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsReporter;


  /**
   * Built from the FragmentModule rather than the app component, and the only provider in this
   * class whose result is cached.
   */
  private Provider<FragmentManager> fragmentManager;

  /**
   * PreferencesController, handed out by getPreferencesController().
   */
  private Provider<PreferencesController> preferencesStore;

  /**
   * Holds the ApiService binding, which the app component exposes as getPreferenceStore and this
   * class as getSettingsRepository.
   */
  private Provider<ApiService> connectivityMonitor;

  private Provider<IAccountRepository> gameRepository;

  /**
   * SumoLabRepository, handed out by getRepository().
   */
  private Provider<SumoLabRepository> matchRepository;

  private Provider<CoachUseCase> eventRepository;

  /**
   * SettingsUseCase, handed out by getDataRepository().
   */
  private Provider<SettingsUseCase> summonerHistoryRepository;

  /**
   * ILoginInteractor, handed out by getPresenterInteractor().
   */
  private Provider<ILoginInteractor> configRepository;

  /**
   * AdvertisementInteractor, handed out by getLaneInteractor().
   */
  private Provider<AdvertisementInteractor> advertisementInteractor;

  /**
   * ITimelineInteractor, handed out by getAccountInteractor().
   */
  private Provider<ITimelineInteractor> rankRepository;

  /**
   * SpiInteractor, handed out by getEventInteractor().
   */
  private Provider<SpiInteractor> championRepository;

  /**
   * MessageInteractor, handed out by this class's getTimelineInteractor, although the app
   * component's getTimelineInteractor returns a different type.
   */
  private Provider<MessageInteractor> itemRepository;

  /**
   * IFeatureLock provider passed to the dojo and match detail presenter factories and returned by
   * getViewHelper().
   */
  private Provider<IFeatureLock> navigationPresenter;

  /**
   * LolsumoLogger provider used by the offer presenter and offer injector, the dojo and matchup
   * presenters, and getImageLoader().
   */
  private Provider<LolsumoLogger> errorReporter;

  private Provider<IRemoteContentLoader> remoteContentLoader;

  private Provider<FeatureLockInteractor> accountRepository;

  /**
   * Members injector behind inject(LoginPhoneFragment).
   */
  private MembersInjector<LoginPhoneFragment> accountPresenter;

  /**
   * Members injector behind inject(LoginTokenFragment).
   */
  private MembersInjector<LoginTokenFragment> accountDialogPresenter;

  private Provider<IBillingInteractor> billingClient;

  private Provider<GameServiceHelper> gameServiceHelper;

  private Provider<ISessionInteractor> offerRepository;

  private Provider<PaymentRest> paymentRestClient;

  /**
   * SurveyRepository, handed out by getDojoInteractor().
   */
  private Provider<SurveyRepository> timelineRepository;

  /**
   * Typed on ImageLoader; it is passed to more injectors than any other provider in this graph.
   */
  private Provider<ImageLoader> contextHolder;

  /**
   * Handed out by getEventMapper(); both type arguments must match the app component's binding
   * exactly.
   */
  private Provider<DataMapper<Event, TimelineViewItem>> timelineMapper;

  /**
   * Injects AramGuideFragment; built by LaneFragmentMembersInjector from the image loader and
   * event tracker providers.
   */
  private MembersInjector<AramGuideFragment> laneViewModel;

  /**
   * Injects EnemyInfoFragment from the image loader provider alone.
   */
  private MembersInjector<EnemyInfoFragment> laneController;

  /**
   * Read only by the offer fragment injector.
   */
  private Provider<PurchaseTracker> purchaseTracker;

  /**
   * OfferUiController provider that feeds only the offer fragment injector.
   */
  private Provider<OfferUiController> offerViewModel;

  /**
   * Read only by the OfferUiController factory.
   */
  private Provider<Resources> resources;

  /**
   * IOfferInteractor provider, the third provider given to the offer presenter factory.
   */
  private Provider<IOfferInteractor> tokenRepository;

  /**
   * IPaymentInteractor provider, the second provider given to the offer presenter factory.
   */
  private Provider<IPaymentInteractor> dojoRepository;

  /**
   * ISummonerInteractor provider; the offer presenter's first provider and the source of
   * getMatchInteractor().
   */
  private Provider<ISummonerInteractor> shopRepository;

  /**
   * Members injector behind inject(OfferFragment).
   */
  private MembersInjector<OfferFragment> offerFragmentInjector;

  /**
   * Presenter provider handed only to the offer fragment injector.
   */
  private Provider<OfferPresenter> offerPresenter;

  /**
   * Members injector behind inject(DojoMessageDialog).
   */
  private MembersInjector<DojoMessageDialog> dialogPresenter;

  /**
   * AnalyticEvent-typed tracker fed to the dojo, match detail and matchup injectors and returned
   * by getAnalyticsEventTracker().
   */
  private Provider<AnalyticsEventTracker<AnalyticEvent>> dojoAnalyticsReporter;

  private Provider<IGameInteractor> userSessionRepository;

  /**
   * ScreenAccessRepository provider shared by the dojo and matchup presenter factories.
   */
  private Provider<ScreenAccessRepository> dojoModel;

  /**
   * Passed only to the dojo fragment injector.
   */
  private Provider<DojoPresenter> dojoPresenter;

  private Provider<ThreadExecutor> dojoUseCase;

  /**
   * RotationController provider, read only by the dojo fragment injector.
   */
  private Provider<RotationController> customViewFactory;

  /**
   * Members injector behind inject(DojoFragment).
   */
  private MembersInjector<DojoFragment> dojoFragmentInjector;

  private Provider<ITimelineDetailInteractor> userRepository;

  /**
   * MatchDetailPresenter provider, consumed only by the match detail injector.
   */
  private Provider<MatchDetailPresenter> summonerPresenter;

  /**
   * A members injector for MatchDetailFragment, wrapping the presenter provider above.
   */
  private MembersInjector<MatchDetailFragment> matchDetailPresenter;

  /**
   * MatchupPresenter provider, consumed only by the matchup injector.
   */
  private Provider<MatchupPresenter> dojoAdapter;

  /**
   * Members injector behind inject(MatchupFragment).
   */
  private MembersInjector<MatchupFragment> dojoAdapterInjector;

  /**
   * Kept alongside the copies the factories capture; friendsProsInteractor() reads this field on
   * every call.
   */
  private BaseActivityComponent appComponent;

  /**
   * Reached only through Builder.build(), which has already checked that both builder inputs are
   * set.
   */
  private DaggerFragmentComponent(Builder builder) {
    // Runs only when assertions are enabled. With them off, a null builder would fail at the first
    // builder.appComponent read in initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create(...) call takes the provider fields as they stand at that
   * moment, so every provider must be assigned above the line that passes it on. For example,
   * moving offerPresenter above dojoUseCase would hand the factory a null provider, and that fails
   * only when a fragment is injected.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factories below do not read this field; each copies builder.appComponent for itself,
    // which is the same reference at this point.
    this.appComponent = builder.appComponent;

    // Every delegating factory below follows this pattern. It copies builder.appComponent into a
    // final field when it is created, so later setter calls on the same Builder do not affect this
    // component. Each get() asks the app component again; nothing here caches the result, so
    // instance sharing depends on how the app component scopes the binding. A null from the app
    // component throws NullPointerException with the message below on first use, not when the
    // component is built.
    this.timelineAdapter =
        new Factory<TimelineCardHelper>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public TimelineCardHelper get() {
            // Resolves through the app component's getTimelineAdapterFactory, while this class
            // exposes it as getTimelineAdapter.
            return Preconditions.checkNotNull(
                appComponent.getTimelineAdapterFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticsTracker =
        new Factory<CrashReporter>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public CrashReporter get() {
            // CrashReporter comes from getAnalyticsClient; the app component's getAnalytics
            // returns EventTracker, which the next factory uses.
            return Preconditions.checkNotNull(
                appComponent.getAnalyticsClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticsManager =
        new Factory<EventTracker>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public EventTracker get() {
            // The app component's getAnalytics returns EventTracker; this class's own getAnalytics
            // returns the CrashReporter from the factory above.
            return Preconditions.checkNotNull(
                appComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticsReporter =
        new Factory<AnalyticsEventTracker<AnalyticsEvent>>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsEventTracker<AnalyticsEvent> get() {
            // The declared return type pins the AnalyticsEvent key, so swapping in
            // getAnalyticsTrackerProvider here would not compile.
            return Preconditions.checkNotNull(
                appComponent.getAnalyticsEventsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first result, so this component yields one FragmentManager per
    // instance, even when several threads call get() at once. The module passed to the factory is
    // the one set on the Builder before build().
    this.fragmentManager = DoubleCheck.provider(FragmentManagerFactory.create(builder.appModule));

    this.preferencesStore =
        new Factory<PreferencesController>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public PreferencesController get() {
            return Preconditions.checkNotNull(
                appComponent.getStorage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.connectivityMonitor =
        new Factory<ApiService>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // getPreferenceStore returns ApiService, so this factory supplies the ApiService
            // binding.
            return Preconditions.checkNotNull(
                appComponent.getPreferenceStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gameRepository =
        new Factory<IAccountRepository>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public IAccountRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getAccountRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.matchRepository =
        new Factory<SumoLabRepository>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public SumoLabRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getSumoLabRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eventRepository =
        new Factory<CoachUseCase>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public CoachUseCase get() {
            return Preconditions.checkNotNull(
                appComponent.getCoachUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.summonerHistoryRepository =
        new Factory<SettingsUseCase>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public SettingsUseCase get() {
            return Preconditions.checkNotNull(
                appComponent.getSettingsUseCase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configRepository =
        new Factory<ILoginInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ILoginInteractor get() {
            // ILoginInteractor from the app component, re-read on each get and returned by
            // getPresenterInteractor.
            return Preconditions.checkNotNull(
                appComponent.getLoginInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.advertisementInteractor =
        new Factory<AdvertisementInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public AdvertisementInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getAdvertisementInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rankRepository =
        new Factory<ITimelineInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ITimelineInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getTimelineInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.championRepository =
        new Factory<SpiInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public SpiInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getSpiInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.itemRepository =
        new Factory<MessageInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public MessageInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getMessageInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.navigationPresenter =
        new Factory<IFeatureLock>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public IFeatureLock get() {
            return Preconditions.checkNotNull(
                appComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.errorReporter =
        new Factory<LolsumoLogger>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public LolsumoLogger get() {
            // getScreenPresenter returns LolsumoLogger; the offer, dojo and matchup presenter
            // factories and the offer injector all receive this provider.
            return Preconditions.checkNotNull(
                appComponent.getScreenPresenter(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.remoteContentLoader =
        new Factory<IRemoteContentLoader>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public IRemoteContentLoader get() {
            return Preconditions.checkNotNull(
                appComponent.getConfigRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountRepository =
        new Factory<FeatureLockInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public FeatureLockInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getFeatureLockInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs the AnalyticsEvent tracker assigned above. Keep this line below that assignment.
    this.accountPresenter = LoginPhoneFragmentMembersInjector.create(analyticsReporter);

    // Shares the same AnalyticsEvent tracker provider as the phone account injector.
    this.accountDialogPresenter = LoginTokenFragmentMembersInjector.create(analyticsReporter);

    this.billingClient =
        new Factory<IBillingInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public IBillingInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getBillingClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gameServiceHelper =
        new Factory<GameServiceHelper>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public GameServiceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getGameServiceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.offerRepository =
        new Factory<ISessionInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ISessionInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getSessionInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paymentRestClient =
        new Factory<PaymentRest>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public PaymentRest get() {
            return Preconditions.checkNotNull(
                appComponent.getPaymentRest(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.timelineRepository =
        new Factory<SurveyRepository>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public SurveyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getSurveyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextHolder =
        new Factory<ImageLoader>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            // getAnalyticsScreenPresenter is the app component's ImageLoader getter.
            return Preconditions.checkNotNull(
                appComponent.getAnalyticsScreenPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.timelineMapper =
        new Factory<DataMapper<Event, TimelineViewItem>>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public DataMapper<Event, TimelineViewItem> get() {
            return Preconditions.checkNotNull(
                appComponent.getTimelineMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on contextHolder and analyticsManager, so it must stay below both of their
    // assignments.
    this.laneViewModel =
        LaneFragmentMembersInjector.create(contextHolder, analyticsManager);

    // Uses only the contextHolder provider.
    this.laneController = EnemyInfoFragmentMembersInjector.create(contextHolder);

    this.resources =
        new Factory<Resources>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public Resources get() {
            // Resources from the app component, asked for again on each get.
            return Preconditions.checkNotNull(
                appComponent.getResources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so this component does not cache what the factory returns. The
    // resources provider must already be assigned.
    this.offerViewModel = OfferUiController_Factory.create(resources);

    this.purchaseTracker =
        new Factory<PurchaseTracker>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public PurchaseTracker get() {
            return Preconditions.checkNotNull(
                appComponent.getAnalyticsSender(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.shopRepository =
        new Factory<ISummonerInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ISummonerInteractor get() {
            // ISummonerInteractor from the app component, later the first provider of the offer
            // presenter.
            return Preconditions.checkNotNull(
                appComponent.getSummonerInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dojoRepository =
        new Factory<IPaymentInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public IPaymentInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getPaymentInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tokenRepository =
        new Factory<IOfferInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public IOfferInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getOfferInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dojoUseCase =
        new Factory<ThreadExecutor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ThreadExecutor get() {
            // getLoggerCore yields ThreadExecutor; this provider is the last argument to the offer
            // presenter factory and the third provider of the match detail presenter factory.
            return Preconditions.checkNotNull(
                appComponent.getLoggerCore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp() means the presenter gets no member injection after construction. It receives
    // everything through the five providers listed, and all of them must be assigned above this
    // line.
    this.offerPresenter =
        OfferPresenterFactory.create(
            MembersInjectors.noOp(),
            shopRepository,
            dojoRepository,
            tokenRepository,
            errorReporter,
            dojoUseCase);

    // Needs offerPresenter, offerViewModel, contextHolder, purchaseTracker and errorReporter, all
    // assigned above.
    this.offerFragmentInjector =
        OfferActivityMembersInjector.create(
            offerPresenter, offerViewModel, contextHolder, purchaseTracker, errorReporter);

    // Uses the same EventTracker provider that the lane injector uses.
    this.dialogPresenter =
        DojoMessageDialogMembersInjector
            .create(analyticsManager);

    // Two trackers exist side by side. This one is typed on AnalyticEvent and reads
    // analyticEventTracker(); analyticsReporter is typed on AnalyticsEvent and reads
    // firebaseEventTracker(). Only the type parameter tells them apart, and the injectors below
    // depend on which one they get.
    this.dojoAnalyticsReporter =
        new Factory<AnalyticsEventTracker<AnalyticEvent>>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsEventTracker<AnalyticEvent> get() {
            // The AnalyticEvent getter of the app component; its result reaches the dojo, match
            // detail and matchup injectors.
            return Preconditions.checkNotNull(
                appComponent.getAnalyticsTrackerProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userSessionRepository =
        new Factory<IGameInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public IGameInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.getGameInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dojoModel =
        new Factory<ScreenAccessRepository>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ScreenAccessRepository get() {
            // getModelFactory returns ScreenAccessRepository.
            return Preconditions.checkNotNull(
                appComponent.getModelFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Like the offer presenter, this one receives its dependencies only through the factory
    // arguments. The game, navigation, logger and screen-access providers must all be assigned
    // first.
    this.dojoPresenter =
        DojoPresenterFactory.create(
            MembersInjectors.noOp(),
            userSessionRepository,
            navigationPresenter,
            errorReporter,
            dojoModel);

    this.customViewFactory =
        new Factory<RotationController>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public RotationController get() {
            // getCustomElement returns RotationController.
            return Preconditions.checkNotNull(
                appComponent.getCustomElement(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // ItemProvider.create() is called inline and not stored. This injector and the matchup
    // injector each get the result of a separate call.
    this.dojoFragmentInjector =
        DojoFragment_MembersInjector.create(
            dojoAnalyticsReporter,
            dojoPresenter,
            dojoUseCase,
            contextHolder,
            customViewFactory,
            ItemProvider.create());

    this.userRepository =
        new Factory<ITimelineDetailInteractor>() {
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public ITimelineDetailInteractor get() {
            // ITimelineDetailInteractor, used below as the first provider of the match detail
            // presenter.
            return Preconditions.checkNotNull(
                appComponent.getTimelineDetailInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from userRepository, navigationPresenter and dojoUseCase, so it must follow all three.
    this.summonerPresenter =
        MatchDetailPresenter_Factory.create(
            MembersInjectors.noOp(), userRepository, navigationPresenter, dojoUseCase);

    // Must follow summonerPresenter, which it wraps.
    this.matchDetailPresenter =
        MatchDetailMembersInjector.create(
            summonerPresenter, contextHolder, dojoAnalyticsReporter);

    // Shares userSessionRepository, errorReporter and dojoModel with dojoPresenter, but through a
    // different presenter factory.
    this.dojoAdapter =
        MatchupPresenterFactory.create(
            MembersInjectors.noOp(), userSessionRepository, errorReporter, dojoModel);

    // Must follow dojoAdapter. It gets its own ItemProvider.create() call, separate from the Dojo
    // fragment injector's.
    this.dojoAdapterInjector =
        DojoFragmentMembersInjector.create(
            contextHolder, dojoUseCase, dojoAnalyticsReporter, dojoAdapter, ItemProvider.create());
  }

  /**
   * Every inject method sets the members on the instance passed in and returns that same instance,
   * so a caller can use the result inline. Calling it again on the same fragment sets the members
   * again.
   */
  @Override
  public AramGuideFragment inject(AramGuideFragment mainFragment) {
    // Delegates to the injector built from contextHolder and analyticsManager.
    laneViewModel.injectMembers(mainFragment);
    return mainFragment;
  }

  @Override
  public EnemyInfoFragment inject(EnemyInfoFragment laneFragment) {
    // Delegates to the injector built from contextHolder alone.
    laneController.injectMembers(laneFragment);
    return laneFragment;
  }

  @Override
  public LoginPhoneFragment inject(LoginPhoneFragment accountFragment) {
    // Delegates to the injector built from the AnalyticsEvent tracker provider.
    accountPresenter.injectMembers(accountFragment);
    return accountFragment;
  }

  @Override
  public LoginTokenFragment inject(LoginTokenFragment accountDialog) {
    // Same tracker provider as the phone fragment injector, so both fragments draw on one binding.
    accountDialogPresenter.injectMembers(accountDialog);
    return accountDialog;
  }

  @Override
  public DojoMessageDialog inject(DojoMessageDialog dialog) {
    // Delegates to the injector built from the EventTracker provider.
    dialogPresenter.injectMembers(dialog);
    return dialog;
  }

  @Override
  public DojoFragment inject(DojoFragment dojoFragment) {
    // The ItemProvider.create() result made once in initialize() is reused for every DojoFragment
    // this component injects.
    dojoFragmentInjector.injectMembers(dojoFragment);
    return dojoFragment;
  }

  @Override
  public OfferFragment inject(OfferFragment offerFragment) {
    // Neither offerPresenter nor offerViewModel is wrapped in DoubleCheck in this class, so
    // nothing here caches values between injections.
    offerFragmentInjector.injectMembers(offerFragment);
    return offerFragment;
  }

  @Override
  public MatchDetailFragment inject(MatchDetailFragment summonerFragment) {
    // Delegates to the injector built from summonerPresenter, contextHolder and
    // dojoAnalyticsReporter.
    matchDetailPresenter.injectMembers(summonerFragment);
    return summonerFragment;
  }

  @Override
  public MatchupFragment inject(MatchupFragment matchupFragment) {
    // MatchupFragment goes through DojoFragmentMembersInjector from the matchup package, while
    // inject(DojoFragment) uses DojoFragment_MembersInjector.
    dojoAdapterInjector.injectMembers(matchupFragment);
    return matchupFragment;
  }

  /**
   * The getters below pass straight through to their providers. Each call goes to the provider
   * again, and no value is held in this class.
   */
  @Override
  public TimelineCardHelper getTimelineAdapter() {
    // Reaches the app component's getTimelineAdapterFactory through timelineAdapter.
    return timelineAdapter.get();
  }

  /**
   * Returns the CrashReporter, not the EventTracker that the app component's getAnalytics returns.
   */
  @Override
  public CrashReporter getAnalytics() {
    return analyticsTracker.get();
  }

  /**
   * Returns the EventTracker that the app component calls getAnalytics.
   */
  @Override
  public EventTracker getAnalyticsHelper() {
    return analyticsManager.get();
  }

  /**
   * Returns the AnalyticEvent tracker. Compare getAnalyticsTracker below, which returns the
   * AnalyticsEvent one.
   */
  @Override
  public com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker<AnalyticEvent>
      getAnalyticsEventTracker() {
    return dojoAnalyticsReporter.get();
  }

  /**
   * Returns the AnalyticsEvent tracker, the same provider the phone and token account injectors
   * receive.
   */
  @Override
  public com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker<AnalyticsEvent>
      getAnalyticsTracker() {
    return analyticsReporter.get();
  }

  @Override
  public PreferencesController getPreferencesController() {
    return preferencesStore.get();
  }

  /**
   * Backed by contextHolder, the same ImageLoader provider that feeds the lane, offer, dojo, match
   * detail and matchup injectors.
   */
  @Override
  public ImageLoader getFormatter() {
    return contextHolder.get();
  }

  /**
   * Returns the ApiService from the app component's getPreferenceStore.
   */
  @Override
  public ApiService getSettingsRepository() {
    return connectivityMonitor.get();
  }

  /**
   * Same provider that dojoPresenter and dojoAdapter are built from.
   */
  @Override
  public IGameInteractor getInteractor() {
    return userSessionRepository.get();
  }

  @Override
  public SumoLabRepository getRepository() {
    return matchRepository.get();
  }

  @Override
  public SettingsUseCase getDataRepository() {
    return summonerHistoryRepository.get();
  }

  @Override
  public ILoginInteractor getPresenterInteractor() {
    return configRepository.get();
  }

  /**
   * Returns the ISummonerInteractor, also the offer presenter's first provider.
   */
  @Override
  public ISummonerInteractor getMatchInteractor() {
    return shopRepository.get();
  }

  @Override
  public AdvertisementInteractor getLaneInteractor() {
    return advertisementInteractor.get();
  }

  /**
   * Returns the ITimelineInteractor from the app component's getTimelineInteractor; this class's
   * getTimelineInteractor returns MessageInteractor instead.
   */
  @Override
  public ITimelineInteractor getAccountInteractor() {
    return rankRepository.get();
  }

  /**
   * Same provider that summonerPresenter is built from.
   */
  @Override
  public ITimelineDetailInteractor getOfferInteractor() {
    return userRepository.get();
  }

  @Override
  public SpiInteractor getEventInteractor() {
    return championRepository.get();
  }

  /**
   * Returns MessageInteractor, read from the app component's getMessageInteractor.
   */
  @Override
  public MessageInteractor getTimelineInteractor() {
    return itemRepository.get();
  }

  /**
   * Returns the IFeatureLock from the app component's getNavigator.
   */
  @Override
  public IFeatureLock getViewHelper() {
    return navigationPresenter.get();
  }

  /**
   * Returns the SurveyRepository from the app component's getSurveyRepository.
   */
  @Override
  public SurveyRepository getDojoInteractor() {
    return timelineRepository.get();
  }

  @Override
  public DataMapper<Event, TimelineViewItem> getEventMapper() {
    return timelineMapper.get();
  }

  /**
   * Same ThreadExecutor provider passed to the offer and match detail presenters and to the dojo
   * and matchup injectors.
   */
  @Override
  public ThreadExecutor getExecutor() {
    return dojoUseCase.get();
  }

  /**
   * Returns the LolsumoLogger from the app component's getScreenPresenter.
   */
  @Override
  public LolsumoLogger getImageLoader() {
    return errorReporter.get();
  }

  /** Made on each call from the app component's friends and pros interactors. */
  @Override
  public IFriendsProsInteractor friendsProsInteractor() {
    // Arguments run left to right, so getFriendsInteractor is called before getProsInteractor;
    // unlike the factories, this reads the stored appComponent field with no Preconditions check
    // on either result.
    return new FriendsProsInteractor(appComponent.getFriendsInteractor(), appComponent.getProsInteractor());
  }

  /**
   * Both the module and the app component must be set before build(). A Builder can be built more
   * than once, and each call returns a new component.
   */
  public static final class Builder {
    /**
     * Typed FragmentModule; only the FragmentManager factory in initialize() reads it.
     */
    private FragmentModule appModule;

    /**
     * Read by every delegating factory and also stored in the component's own appComponent field.
     */
    private BaseActivityComponent appComponent;

    /**
     * Private so that instances come only from DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Checks both inputs before constructing, so initialize() can read them without null checks.
     */
    public FragmentComponent build() {
      // An unset module fails here with IllegalStateException, and the message names the class.
      if (appModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // The same rule applies to the app component that every delegating factory reads from.
      if (appComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself, so initialize() reads whatever the two fields hold at this
      // moment.
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null argument fails at this call, not later at build(). Calling it again replaces the
     * earlier module.
     */
    public Builder setAppModule(FragmentModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns this so the setters can be chained before build().
      return this;
    }

    /**
     * A null argument is rejected at this call. The value kept when build() runs is the one all
     * delegating factories of that component capture.
     */
    public Builder setAppComponent(BaseActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
