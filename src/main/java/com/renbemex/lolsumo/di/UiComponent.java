/*
 * Builds member injectors for seven screen types from services exposed by a FragmentComponent and
 * from presenters assembled here. Builder.build() requires a FragmentComponent and falls back to a
 * new ViewModule; the private constructor then runs initialize() once. initialize() wraps each
 * FragmentComponent accessor in a Factory that re-reads it and rejects null, then composes those
 * factories into presenter providers and per-screen generated MembersInjectors. Only the two
 * timeline presenters built with the ViewModule are cached, per component, through DoubleCheck;
 * the other presenters come from unscoped factories. Each inject overload forwards its target to
 * the matching injector.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.interactor.IFriendsProsInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.repository.SettingsUseCase;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.friends.FollowFriendFragment;
import com.renbemex.lolsumo.ui.friends.FollowFriendFragment_MembersInjector;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MyFeedFragment;
import com.renbemex.lolsumo.ui.main.MainMembersInjector;
import com.renbemex.lolsumo.ui.match_detail.CoreBuildCoachFragment;
import com.renbemex.lolsumo.ui.match_detail.CoreBuildCoachFragmentMembersInjector;
import com.renbemex.lolsumo.ui.match_detail.ItemCoachPresenter;
import com.renbemex.lolsumo.ui.match_detail.ItemCoachPresenterFactory;
import com.renbemex.lolsumo.ui.presenter.ITimelineFriendsProsPresenter;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;
import com.renbemex.lolsumo.ui.pros.ProsView;
import com.renbemex.lolsumo.ui.pros.ProsView_MembersInjector;
import com.renbemex.lolsumo.ui.spi.SpiFragment;
import com.renbemex.lolsumo.ui.spi.SpiChampionFragmentInjector;
import com.renbemex.lolsumo.ui.spi.SpiPresenter;
import com.renbemex.lolsumo.ui.spi.SpiPresenterFactory;
import com.renbemex.lolsumo.ui.sumo_lab.SumoLabPresenter;
import com.renbemex.lolsumo.ui.sumo_lab.SumoLabPresenterFactory;
import com.renbemex.lolsumo.ui.sumo_lab.SumoLabView;
import com.renbemex.lolsumo.ui.sumo_lab.SumoLabFragmentMembersInjector;
import com.renbemex.lolsumo.ui.training.TrainingPresenter;
import com.renbemex.lolsumo.ui.training.PresenterFactory;
import com.renbemex.lolsumo.ui.training.TrainingFragment;
import com.renbemex.lolsumo.ui.training.PresenterMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UiComponent implements FragmentInjector {
  /**
   * Filled from fragmentComponent.getFormatter() and passed to all seven screen injectors, so a
   * change here touches every screen.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ITimelineInteractor> timelineInteractorProvider;

  private Provider<ISummonerInteractor> summonerInteractorProvider;

  private Provider<AdvertisementInteractor> advertisementInteractorProvider;

  private Provider<IFeatureLock> featureLockProvider;

  /**
   * Maps domain Event objects to TimelineViewItem; only the two cached timeline presenters consume
   * it.
   */
  private Provider<DataMapper<Event, TimelineViewItem>> eventMapperProvider;

  /**
   * Fed by fragmentComponent.getImageLoader(). It is shared by both timeline presenters, the
   * training, Spi and SumoLab presenters, and the TrainingFragment and SumoLabView injectors.
   */
  private Provider<LolsumoLogger> loggerProvider;

  /**
   * Cached per component. The same ITimelinePresenter reaches MyFeedFragment and, through
   * trainingPresenterProvider, every TrainingPresenter built here.
   */
  private Provider<ITimelinePresenter> provideTimelinePresenterProvider;

  private Provider<EventTracker> analyticsProvider;

  private Provider<PreferencesController> preferencesControllerProvider;

  private Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider;

  private Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider;

  /**
   * This provider and adapterProvider go only to the three timeline-style screens: MyFeedFragment,
   * ProsView and FollowFriendFragment.
   */
  private Provider<CrashReporter> crashReporterProvider;

  private Provider<TimelineCardHelper> adapterProvider;

  /**
   * Built once in initialize(); inject(MyFeedFragment) reuses it for every target passed in.
   */
  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;

  private Provider<IFriendsProsInteractor> friendsProsInteractorProvider;

  /**
   * Cached per component and shared by ProsView and FollowFriendFragment, so both screens work
   * against one presenter instance.
   */
  private Provider<ITimelineFriendsProsPresenter> provideTimelineFriendsProsPresenterProvider;

  private MembersInjector<ProsView> prosViewMembersInjector;

  private MembersInjector<FollowFriendFragment> followFriendFragmentMembersInjector;

  private Provider<ITimelineDetailInteractor> timelineDetailInteractorProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<ItemCoachPresenter> itemCoachPresenterProvider;

  private MembersInjector<CoreBuildCoachFragment> coreBuildCoachFragmentMembersInjector;

  private Provider<IGameInteractor> gameInteractorProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<MessageInteractor> messageInteractorProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<TrainingPresenter> trainingPresenterProvider;

  private MembersInjector<TrainingFragment> trainingViewMembersInjector;

  private Provider<SpiInteractor> spiInteractorProvider;

  /**
   * Handed to SpiPresenterFactory through a raw Provider cast. That cast is what the unchecked
   * suppression on initialize() covers.
   */
  private Provider<SettingsUseCase> settingsUseCaseProvider;

  private Provider<SpiPresenter> spiPresenterProvider;

  private MembersInjector<SpiFragment> spiFragmentMembersInjector;

  private Provider<SumoLabRepository> sumoLabRepositoryProvider;

  private Provider<SumoLabPresenter> sumoLabPresenterProvider;

  private MembersInjector<SumoLabView> sumoLabViewMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked
   * fragmentComponent and defaulted appModule; the assert runs only when JVM assertions are
   * enabled.
   */
  private UiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives the current values of the provider fields, so
   * every provider must be assigned above the first factory or injector that takes it. For
   * example, moving loggerProvider below TimelineStateFactory.create would pass null into the
   * timeline presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.fragmentComponent into its own field when it is
    // created and calls one accessor on every get(), with no caching. A null result throws
    // NullPointerException with the message shown. For ImageLoader the accessor is getFormatter().
    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getFormatter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // ITimelineInteractor is read from getAccountInteractor(); only the two timeline presenter
    // factories consume it.
    this.timelineInteractorProvider =
        new Factory<ITimelineInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public ITimelineInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getAccountInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // ISummonerInteractor comes from getMatchInteractor() and feeds both timeline presenters plus
    // the training and Spi presenters.
    this.summonerInteractorProvider =
        new Factory<ISummonerInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public ISummonerInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getMatchInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // AdvertisementInteractor comes from getLaneInteractor(). Besides four presenters, it is also
    // injected directly into TrainingFragment.
    this.advertisementInteractorProvider =
        new Factory<AdvertisementInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public AdvertisementInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getLaneInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // IFeatureLock comes from getViewHelper(); both timeline presenters and the item-coach and Spi
    // presenters use it.
    this.featureLockProvider =
        new Factory<IFeatureLock>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public IFeatureLock get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getViewHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eventMapperProvider =
        new Factory<DataMapper<Event, TimelineViewItem>>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public DataMapper<Event, TimelineViewItem> get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getEventMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // LolsumoLogger is obtained from getImageLoader().
    this.loggerProvider =
        new Factory<LolsumoLogger>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public LolsumoLogger get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck.provider makes the first get() build the presenter through TimelineStateFactory
    // and return that same instance afterwards, for the life of this UiComponent.
    // builder.appModule cannot be null here because build() defaults it first.
    this.provideTimelinePresenterProvider =
        DoubleCheck.provider(
            TimelineStateFactory.create(
                builder.appModule,
                this.timelineInteractorProvider,
                this.summonerInteractorProvider,
                this.advertisementInteractorProvider,
                this.featureLockProvider,
                this.eventMapperProvider,
                this.loggerProvider));

    // EventTracker comes from getAnalyticsHelper(); every screen injector except SumoLabView's
    // takes it.
    this.analyticsProvider =
        new Factory<EventTracker>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public EventTracker get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getAnalyticsHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shared by the MyFeed, Pros, FollowFriend and Spi injectors and by the item-coach, training
    // and SumoLab presenters.
    this.preferencesControllerProvider =
        new Factory<PreferencesController>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public PreferencesController get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getPreferencesController(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Differs from analyticsEventTrackerProvider only by its event type argument, AnalyticsEvent
    // rather than AnalyticEvent. Keep the two apart at each create call, since all arguments there
    // are positional.
    this.analyticsTrackerProvider =
        new Factory<AnalyticsEventTracker<AnalyticsEvent>>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public AnalyticsEventTracker<AnalyticsEvent> get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getAnalyticsTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This is the tracker that every one of the seven screen injectors receives; SumoLabView's
    // takes it as its first argument.
    this.analyticsEventTrackerProvider =
        new Factory<AnalyticsEventTracker<AnalyticEvent>>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public AnalyticsEventTracker<AnalyticEvent> get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getAnalyticsEventTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // CrashReporter comes from getAnalytics().
    this.crashReporterProvider =
        new Factory<CrashReporter>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public CrashReporter get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // TimelineCardHelper comes from getTimelineAdapter(); like crashReporterProvider, it goes only
    // to the three timeline-style screens.
    this.adapterProvider =
        new Factory<TimelineCardHelper>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public TimelineCardHelper get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getTimelineAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Arguments follow MainMembersInjector.create's parameter order. The ProsView and
    // FollowFriendFragment injectors below use the same order and differ only in which cached
    // presenter they get.
    this.myFeedFragmentMembersInjector =
        MainMembersInjector.create(
            this.imageLoaderProvider,
            this.provideTimelinePresenterProvider,
            this.analyticsProvider,
            this.preferencesControllerProvider,
            this.analyticsTrackerProvider,
            this.analyticsEventTrackerProvider,
            this.crashReporterProvider,
            this.adapterProvider);

    // Only the friends-and-pros presenter factory uses this interactor.
    this.friendsProsInteractorProvider =
        new Factory<IFriendsProsInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public IFriendsProsInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.friendsProsInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached like the timeline presenter, but built by a separate ViewModule factory that adds
    // friendsProsInteractorProvider. Its arguments are in a different order from
    // TimelineStateFactory's.
    this.provideTimelineFriendsProsPresenterProvider =
        DoubleCheck.provider(
            ViewModule_ProvideTimelineFriendsProsPresenterFactory.create(
                builder.appModule,
                this.timelineInteractorProvider,
                this.advertisementInteractorProvider,
                this.friendsProsInteractorProvider,
                this.summonerInteractorProvider,
                this.featureLockProvider,
                this.eventMapperProvider,
                this.loggerProvider));

    this.prosViewMembersInjector =
        ProsView_MembersInjector.create(
            this.imageLoaderProvider,
            this.provideTimelineFriendsProsPresenterProvider,
            this.analyticsProvider,
            this.preferencesControllerProvider,
            this.analyticsTrackerProvider,
            this.analyticsEventTrackerProvider,
            this.crashReporterProvider,
            this.adapterProvider);

    this.followFriendFragmentMembersInjector =
        FollowFriendFragment_MembersInjector.create(
            this.imageLoaderProvider,
            this.provideTimelineFriendsProsPresenterProvider,
            this.analyticsProvider,
            this.preferencesControllerProvider,
            this.analyticsTrackerProvider,
            this.analyticsEventTrackerProvider,
            this.crashReporterProvider,
            this.adapterProvider);

    // ITimelineDetailInteractor comes from getOfferInteractor(); only the item-coach presenter
    // uses it.
    this.timelineDetailInteractorProvider =
        new Factory<ITimelineDetailInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public ITimelineDetailInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getOfferInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // ThreadExecutor comes from getExecutor() and is shared by the four uncached presenter
    // factories below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so nothing in this component caches the ItemCoachPresenter. The
    // noOp members injector means no fields are injected after the presenter is constructed.
    this.itemCoachPresenterProvider =
        ItemCoachPresenterFactory.create(
            MembersInjectors.<ItemCoachPresenter>noOp(),
            this.preferencesControllerProvider,
            this.timelineDetailInteractorProvider,
            this.featureLockProvider,
            this.threadExecutorProvider);

    // Here the presenter provider comes first, unlike in the timeline-style injectors above.
    this.coreBuildCoachFragmentMembersInjector =
        CoreBuildCoachFragmentMembersInjector.create(
            this.itemCoachPresenterProvider,
            this.imageLoaderProvider,
            this.analyticsProvider,
            this.analyticsTrackerProvider,
            this.analyticsEventTrackerProvider);

    // IGameInteractor comes from getInteractor(). This provider and the next three are used only
    // by TrainingPresenter.
    this.gameInteractorProvider =
        new Factory<IGameInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public IGameInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // ApiService comes from getSettingsRepository().
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getSettingsRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MessageInteractor comes from getTimelineInteractor().
    this.messageInteractorProvider =
        new Factory<MessageInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public MessageInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getTimelineInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // SurveyRepository comes from getDojoInteractor().
    this.surveyRepositoryProvider =
        new Factory<SurveyRepository>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public SurveyRepository get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getDojoInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes eleven arguments in a fixed order. The cached ITimelinePresenter provider is reused
    // here, so each TrainingPresenter shares the presenter that MyFeedFragment gets; the rest are
    // the fragment-level services above.
    this.trainingPresenterProvider =
        PresenterFactory.create(
            MembersInjectors.<TrainingPresenter>noOp(),
            this.provideTimelinePresenterProvider,
            this.gameInteractorProvider,
            this.summonerInteractorProvider,
            this.apiServiceProvider,
            this.messageInteractorProvider,
            this.advertisementInteractorProvider,
            this.surveyRepositoryProvider,
            this.loggerProvider,
            this.preferencesControllerProvider,
            this.threadExecutorProvider);

    // The TrainingFragment injector gets the uncached presenter provider, so every injection creates a
    // fresh TrainingPresenter.
    this.trainingViewMembersInjector =
        PresenterMembersInjector.create(
            this.trainingPresenterProvider,
            this.imageLoaderProvider,
            this.analyticsProvider,
            this.analyticsTrackerProvider,
            this.analyticsEventTrackerProvider,
            this.advertisementInteractorProvider,
            this.loggerProvider);

    // SpiInteractor comes from getEventInteractor().
    this.spiInteractorProvider =
        new Factory<SpiInteractor>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public SpiInteractor get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getEventInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // SettingsUseCase comes from getDataRepository().
    this.settingsUseCaseProvider =
        new Factory<SettingsUseCase>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public SettingsUseCase get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getDataRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uncached like the other screen presenters, with noOp member injection; the raw Provider cast
    // on the third argument is covered by initialize()'s suppression.
    this.spiPresenterProvider =
        SpiPresenterFactory.create(
            MembersInjectors.<SpiPresenter>noOp(),
            this.spiInteractorProvider,
            (Provider) this.settingsUseCaseProvider, // the superlative repository, served as SettingsUseCase
            this.summonerInteractorProvider,
            this.featureLockProvider,
            this.loggerProvider,
            this.threadExecutorProvider);

    // Takes preferencesControllerProvider, which the CoreBuildCoach and Training injectors do not
    // receive.
    this.spiFragmentMembersInjector =
        SpiChampionFragmentInjector.create(
            this.spiPresenterProvider,
            this.imageLoaderProvider,
            this.analyticsProvider,
            this.analyticsTrackerProvider,
            this.preferencesControllerProvider,
            this.analyticsEventTrackerProvider);

    // SumoLabRepository comes from getRepository() and is used only by the SumoLab presenter.
    this.sumoLabRepositoryProvider =
        new Factory<SumoLabRepository>() {
          private final FragmentComponent fragmentComponent = builder.fragmentComponent;

          @Override
          public SumoLabRepository get() {
            return Preconditions.checkNotNull(
                fragmentComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uncached: it is not wrapped in DoubleCheck, so nothing in this component keeps a
    // SumoLabPresenter between get() calls.
    this.sumoLabPresenterProvider =
        SumoLabPresenterFactory.create(
            MembersInjectors.<SumoLabPresenter>noOp(),
            this.sumoLabRepositoryProvider,
            this.advertisementInteractorProvider,
            this.preferencesControllerProvider,
            this.threadExecutorProvider,
            this.loggerProvider);

    // SumoLabView's injector takes neither EventTracker nor the AnalyticsEvent tracker, only the
    // AnalyticEvent tracker, its presenter, the image loader and the logger.
    this.sumoLabViewMembersInjector =
        SumoLabFragmentMembersInjector.create(
            this.analyticsEventTrackerProvider,
            this.sumoLabPresenterProvider,
            this.imageLoaderProvider,
            this.loggerProvider);
  }

  /**
   * Each inject overload forwards to an injector built once in initialize(). Java picks the
   * overload from the argument's static type, so a target held as a supertype will not reach these
   * methods.
   */
  @Override
  public void inject(MyFeedFragment target) {
    myFeedFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ProsView target) {
    prosViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FollowFriendFragment target) {
    followFriendFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CoreBuildCoachFragment target) {
    coreBuildCoachFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TrainingFragment target) {
    trainingViewMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SpiFragment target) {
    spiFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SumoLabView target) {
    sumoLabViewMembersInjector.injectMembers(target);
  }

  /**
   * Collects the ViewModule and FragmentComponent; both setters reject null at once. build() may
   * be called more than once, and each call produces a new UiComponent with its own DoubleCheck
   * caches.
   */
  public static final class Builder {
    private ViewModule appModule;

    private FragmentComponent fragmentComponent;

    private Builder() {}

    public FragmentInjector build() {
      // The default is stored in the builder, so later build() calls reuse this ViewModule. It is
      // set even when the fragmentComponent check below then throws.
      if (appModule == null) {
        this.appModule = new ViewModule();
      }
      // FragmentComponent has no default, so a missing one fails with IllegalStateException naming
      // the type.
      if (fragmentComponent == null) {
        throw new IllegalStateException(FragmentComponent.class.getCanonicalName() + " must be set");
      }
      return new UiComponent(this);
    }

    /**
     * A null module throws NullPointerException here rather than at build().
     */
    public Builder viewModule(ViewModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder fragmentComponent(FragmentComponent fragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
      return this;
    }
  }
}
