/*
 * Builds a per-activity dependency graph on top of a parent BaseActivityComponent and injects it
 * into twelve activity types. Builder.build checks that the parent is set, defaults the
 * ViewModule, and calls the private constructor, which runs initialize exactly once. initialize
 * turns parent getters into providers, feeds those providers into presenter factories, and then
 * feeds presenters plus the shared providers into one members injector per activity. After
 * construction the component only reads its fields: each inject(...) forwards the activity to the
 * matching injector. Four presenter providers are memoized for the component's lifetime; the
 * others are not cached by this class.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.interactor.IFeatureInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.domain.interactor.SummonerUseCase;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.friends.AddFriendActivity;
import com.renbemex.lolsumo.ui.friends.AddFriendActivity_MembersInjector;
import com.renbemex.lolsumo.ui.friends.AddFriendPresenter;
import com.renbemex.lolsumo.ui.friends.FollowFriendActivity;
import com.renbemex.lolsumo.ui.friends.FollowFriendActivity_MembersInjector;
import com.renbemex.lolsumo.ui.friends.FollowFriendPresenter;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.main.MainActivityInjector;
import com.renbemex.lolsumo.ui.match_detail.MatchActivity;
import com.renbemex.lolsumo.ui.match_detail.MatchActivityMembersInjector;
import com.renbemex.lolsumo.ui.match_detail.MatchPresenter;
import com.renbemex.lolsumo.ui.match_detail.MatchPresenterProvider;
import com.renbemex.lolsumo.ui.offer.SubscriptionDetailsActivity;
import com.renbemex.lolsumo.ui.offer.SubscriptionDetailsActivity_MembersInjector;
import com.renbemex.lolsumo.ui.offer.SubscriptionDetailsPresenter;
import com.renbemex.lolsumo.ui.offer.SubscriptionDetailsPresenterFactory;
import com.renbemex.lolsumo.ui.pros.FollowProPresenter;
import com.renbemex.lolsumo.ui.pros.FollowProsActivity;
import com.renbemex.lolsumo.ui.pros.FollowProsActivityMembersInjector;
import com.renbemex.lolsumo.ui.presenter.MainPresenter;
import com.renbemex.lolsumo.ui.presenter.TimelinePresenter_Factory;
import com.renbemex.lolsumo.ui.spi.SpiChampionActivity;
import com.renbemex.lolsumo.ui.spi.SpiChampionActivityInjector;
import com.renbemex.lolsumo.ui.spi.SpiChampionDetailActivity;
import com.renbemex.lolsumo.ui.spi.SpiChampionDetailActivityInjector;
import com.renbemex.lolsumo.ui.spi.SpiChampionDetailPresenter;
import com.renbemex.lolsumo.ui.spi.SpiChampionDetailPresenterFactory;
import com.renbemex.lolsumo.ui.spi.SpiChampionPresenter;
import com.renbemex.lolsumo.ui.summoner.SummonerDeletePresenter;
import com.renbemex.lolsumo.ui.summoner.SummonerDeletePresenter_Factory;
import com.renbemex.lolsumo.ui.summoner.SummonerSelectionPresenter;
import com.renbemex.lolsumo.ui.summoner.SummonerSelectionPresenter_Factory;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerDeleteActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerDeleteActivityMembersInjector;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerSelectionActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerSelectionActivityMembersInjector;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionActivityMembersInjector;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionDetailActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionDetailActivityMembersInjector;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionDetailPresenter;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionDetailPresenter_Factory;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionPresenter;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionPresenter_Factory;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivityMembersInjector;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformancePresenter;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformancePresenterFactory;

/**
 * Wires every activity-level dependency once, at construction, from an BaseActivityComponent plus a
 * ViewModule, and then serves each inject(...) call by handing the activity to its prebuilt
 * members injector. The providers are kept in fields so one provider can be shared by several
 * presenters and activities.
 */
public final class ActivityComponent implements ActivityInjector {

    /**
     * Supplies the IFeatureLock returned by the parent's getNavigator(); within this class only
     * the weekly performance presenter factory consumes it.
     */
    private javax.inject.Provider<IFeatureLock> weeklyDataProvider;
    private dagger.MembersInjector<WeeklyChampionDetailActivity> weeklyChampionDetailInjector;
    private javax.inject.Provider<WeeklyChampionDetailPresenter> weeklyChampionDetailPresenterProvider;
    private javax.inject.Provider<WeeklyChampionPresenter> weeklyChampionPresenterProvider;
    private dagger.MembersInjector<WeeklyChampionActivity> weeklyChampionInjector;
    /**
     * Parent billing interactor; passed only to the subscription details presenter factory.
     */
    private javax.inject.Provider<IBillingInteractor> billingClientProvider;
    private javax.inject.Provider<AdvertisementInteractor> championRepositoryProvider;
    private javax.inject.Provider<SpiChampionDetailPresenter> spiDetailPresenterProvider;
    private dagger.MembersInjector<MatchActivity> matchActivityInjector;
    private javax.inject.Provider<ILoginInteractor> profileRepositoryProvider;
    private javax.inject.Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsLoggerProvider;
    private dagger.MembersInjector<MainActivity> mainActivityInjector;
    private dagger.MembersInjector<SpiChampionDetailActivity> spiChampionDetailInjector;
    /**
     * IRemoteContentLoader taken from the parent's getConfigRepository(); used by both the main
     * presenter factory and the subscription details injector.
     */
    private javax.inject.Provider<IRemoteContentLoader> preferencesProvider;
    private dagger.MembersInjector<SpiChampionActivity> spiChampionInjector;
    private javax.inject.Provider<CrashReporter> analyticsProvider;
    private javax.inject.Provider<FriendsInteractor> friendsRepositoryProvider;
    private javax.inject.Provider<WeeklyPerformancePresenter> weeklyPerformancePresenterProvider;
    private dagger.MembersInjector<SummonerSelectionActivity> summonerSelectionInjector;
    /**
     * EventTracker from the parent's getAnalytics(); the most widely shared provider, handed to
     * the match, pros, friends, summoner, spi detail and weekly performance injectors.
     */
    private javax.inject.Provider<EventTracker> analyticsEventProvider;
    private dagger.MembersInjector<SummonerDeleteActivity> summonerDeleteInjector;
    private javax.inject.Provider<SpiChampionPresenter> spiPresenterProvider;
    /**
     * Reads the parent's getSummonerInteractor(), the same getter settingsRepositoryProvider
     * calls, but typed as ISummonerInteractor; feeds the main, summoner selection and summoner
     * delete presenters.
     */
    private javax.inject.Provider<ISummonerInteractor> teamRepositoryProvider;
    private javax.inject.Provider<ITimelineDetailInteractor> matchDetailRepositoryProvider;
    private dagger.MembersInjector<FollowProsActivity> followProsInjector;
    private javax.inject.Provider<IFeatureInteractor> regionRepositoryProvider;
    /**
     * SpiInteractor from the parent; shared by five presenter factories: spi champion, spi detail,
     * weekly performance, weekly champion and weekly champion detail.
     */
    private javax.inject.Provider<SpiInteractor> championDataProvider;
    private javax.inject.Provider<ProsInteractor> prosRepositoryProvider;
    private javax.inject.Provider<MainPresenter> overviewPresenterProvider;
    private dagger.MembersInjector<SubscriptionDetailsActivity> subscriptionDetailsInjector;
    private javax.inject.Provider<IPaymentInteractor> matchRepositoryProvider;
    /**
     * ThreadExecutor taken from the parent's getLoggerCore(); shared by the main, match, summoner
     * selection and summoner delete presenter factories.
     */
    private javax.inject.Provider<ThreadExecutor> dispatcherProvider;
    /**
     * Reads getSummonerInteractor() on the parent and exposes the result as a SummonerUseCase;
     * only the main presenter factory uses it.
     */
    private javax.inject.Provider<SummonerUseCase> settingsRepositoryProvider;
    private dagger.MembersInjector<AddFriendActivity> addFriendInjector;
    private javax.inject.Provider<ISessionInteractor> rankRepositoryProvider;
    private javax.inject.Provider<AddFriendPresenter> friendsPresenterProvider;
    private javax.inject.Provider<PreferencesController> networkClientProvider;
    /**
     * ImageLoader from the parent's getAnalyticsScreenPresenter(); given to the main, pros,
     * friends, spi and every weekly injector.
     */
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private dagger.MembersInjector<WeeklyPerformanceActivity> weeklyPerformanceInjector;
    private javax.inject.Provider<FollowFriendPresenter> friendsListPresenterProvider;
    private dagger.MembersInjector<FollowFriendActivity> followFriendInjector;
    /**
     * LolsumoLogger from the parent's getScreenPresenter(); used by the main and match presenters
     * and by the match injector.
     */
    private javax.inject.Provider<LolsumoLogger> navigatorProvider;
    private javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider;
    private javax.inject.Provider<SummonerDeletePresenter> summonerPresenterProvider;
    private javax.inject.Provider<SummonerSelectionPresenter> summonerRepositoryProvider;
    private javax.inject.Provider<SubscriptionDetailsPresenter> offerPresenterProvider;
    private javax.inject.Provider<MatchPresenter> matchDetailPresenterProvider;
    /**
     * Wrapped in DoubleCheck, so it yields one FollowProPresenter per component rather than one
     * per request.
     */
    private javax.inject.Provider<FollowProPresenter> prosPresenterProvider;

    /**
     * Reached only through Builder.build, which has already defaulted the module and rejected a
     * missing parent, so initialize can read both builder fields directly; the assert only runs
     * when the JVM has assertions enabled.
     */
    private ActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty Builder; setDependencies must be called before build or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create(...) call receives the provider objects held in the fields
     * at that moment, so every provider has to be assigned above the first line that passes it on.
     * For example, moving the imageLoaderProvider assignment below the mainActivityInjector line
     * would hand that injector a null argument.
     */
    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.dependencies into its own final field when
        // initialize runs, so later changes to the builder cannot redirect it. get() asks the
        // parent again on every call with no caching, and a null result throws
        // NullPointerException carrying the message shown.
        this.analyticsTrackerProvider = new dagger.internal.Factory<AnalyticsEventTracker<AnalyticEvent>>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public AnalyticsEventTracker<AnalyticEvent> get() {
                return dagger.internal.Preconditions.checkNotNull(component.getAnalyticsTrackerProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.profileRepositoryProvider = new dagger.internal.Factory<ILoginInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public ILoginInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getLoginInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same parent getter as teamRepositoryProvider below; the two providers differ only in the
        // type they declare.
        this.settingsRepositoryProvider = new dagger.internal.Factory<SummonerUseCase>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public SummonerUseCase get() {
                return dagger.internal.Preconditions.checkNotNull(component.getSummonerInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.matchRepositoryProvider = new dagger.internal.Factory<IPaymentInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public IPaymentInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getPaymentInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.networkClientProvider = new dagger.internal.Factory<PreferencesController>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public PreferencesController get() {
                return dagger.internal.Preconditions.checkNotNull(component.getStorage(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.teamRepositoryProvider = new dagger.internal.Factory<ISummonerInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public ISummonerInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getSummonerInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.preferencesProvider = new dagger.internal.Factory<IRemoteContentLoader>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public IRemoteContentLoader get() {
                return dagger.internal.Preconditions.checkNotNull(component.getConfigRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.rankRepositoryProvider = new dagger.internal.Factory<ISessionInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public ISessionInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.championRepositoryProvider = new dagger.internal.Factory<AdvertisementInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public AdvertisementInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getAdvertisementInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.navigatorProvider = new dagger.internal.Factory<LolsumoLogger>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public LolsumoLogger get() {
                return dagger.internal.Preconditions.checkNotNull(component.getScreenPresenter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.regionRepositoryProvider = new dagger.internal.Factory<IFeatureInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public IFeatureInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getFeatureInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Every get() delegates to the parent's getLoggerCore(), so the executor's lifetime is
        // whatever the parent gives it, not this component's.
        this.dispatcherProvider = new dagger.internal.Factory<ThreadExecutor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public ThreadExecutor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getLoggerCore(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Main presenter provider built from eleven parent-backed providers, all assigned above.
        // The noOp members injector means no fields are injected into the presenter after it is
        // built. It is not wrapped in DoubleCheck, so this class does no caching of its results.
        this.overviewPresenterProvider = TimelinePresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                profileRepositoryProvider,
                settingsRepositoryProvider,
                matchRepositoryProvider,
                networkClientProvider,
                teamRepositoryProvider,
                preferencesProvider,
                rankRepositoryProvider,
                championRepositoryProvider,
                navigatorProvider,
                regionRepositoryProvider,
                dispatcherProvider);
        // The getter called on the parent decides what is supplied; the field type ImageLoader is
        // what consumers receive.
        this.imageLoaderProvider = new dagger.internal.Factory<ImageLoader>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public ImageLoader get() {
                return dagger.internal.Preconditions.checkNotNull(component.getAnalyticsScreenPresenter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.analyticsProvider = new dagger.internal.Factory<CrashReporter>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public CrashReporter get() {
                return dagger.internal.Preconditions.checkNotNull(component.getAnalyticsClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Combines the main presenter with the analytics tracker, image loader and crash reporter;
        // inject(MainActivity) relies on this field being set here.
        this.mainActivityInjector = MainActivityInjector.create(
                analyticsTrackerProvider,
                overviewPresenterProvider,
                imageLoaderProvider,
                analyticsProvider);
        this.matchDetailRepositoryProvider = new dagger.internal.Factory<ITimelineDetailInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public ITimelineDetailInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getTimelineDetailInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Match presenter needs only the timeline detail interactor, the logger and the executor,
        // so it is built after all three exist.
        this.matchDetailPresenterProvider = MatchPresenterProvider.create(
                dagger.internal.MembersInjectors.noOp(),
                matchDetailRepositoryProvider,
                navigatorProvider,
                dispatcherProvider);
        this.analyticsEventProvider = new dagger.internal.Factory<EventTracker>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public EventTracker get() {
                return dagger.internal.Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Uses the match presenter plus both analytics trackers and the logger; all four providers
        // are assigned above.
        this.matchActivityInjector = MatchActivityMembersInjector.create(
                matchDetailPresenterProvider,
                analyticsEventProvider,
                analyticsTrackerProvider,
                navigatorProvider);
        this.prosRepositoryProvider = new dagger.internal.Factory<ProsInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public ProsInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getProsInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck builds the presenter through ProsPresenterFactory with builder.module on the
        // first get() and returns that same instance afterwards. Every FollowProsActivity injected
        // by one component therefore shares one presenter. builder.module is non-null because
        // build defaulted it.
        this.prosPresenterProvider = dagger.internal.DoubleCheck.provider(ProsPresenterFactory.create(builder.module, prosRepositoryProvider));
        this.followProsInjector = FollowProsActivityMembersInjector.create(prosPresenterProvider, imageLoaderProvider, analyticsEventProvider);
        this.friendsRepositoryProvider = new dagger.internal.Factory<FriendsInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public FriendsInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getFriendsInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Memoized like the pros presenter; the FollowFriendActivity injector on the next line
        // receives this shared presenter.
        this.friendsListPresenterProvider = dagger.internal.DoubleCheck.provider(FriendsPresenterFactory.create(builder.module, friendsRepositoryProvider));
        this.followFriendInjector = FollowFriendActivity_MembersInjector.create(friendsListPresenterProvider, imageLoaderProvider, analyticsEventProvider);
        this.analyticsLoggerProvider = new dagger.internal.Factory<AnalyticsEventTracker<AnalyticsEvent>>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public AnalyticsEventTracker<AnalyticsEvent> get() {
                return dagger.internal.Preconditions.checkNotNull(component.getAnalyticsEventsProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Uses the same friendsRepositoryProvider as the follow-friend presenter but a different
        // factory and a separate DoubleCheck. AddFriendActivity and FollowFriendActivity thus get
        // two distinct cached presenters backed by the same parent getter.
        this.friendsPresenterProvider = dagger.internal.DoubleCheck.provider(FriendsListFactory.create(builder.module, friendsRepositoryProvider));
        this.addFriendInjector = AddFriendActivity_MembersInjector.create(analyticsEventProvider, analyticsLoggerProvider, friendsPresenterProvider);
        // Summoner selection and delete presenters are built from the same two providers, team
        // interactor and executor, and neither is memoized here.
        this.summonerRepositoryProvider = SummonerSelectionPresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                teamRepositoryProvider,
                dispatcherProvider);
        // Receives the crash reporter, both event trackers and the selection presenter in that
        // order.
        this.summonerSelectionInjector = SummonerSelectionActivityMembersInjector.create(
                analyticsProvider,
                analyticsEventProvider,
                analyticsLoggerProvider,
                summonerRepositoryProvider);
        this.summonerPresenterProvider = SummonerDeletePresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                teamRepositoryProvider,
                dispatcherProvider);
        // Gets the same analytics pair as the selection injector but only the delete presenter,
        // with no analyticsLoggerProvider.
        this.summonerDeleteInjector = SummonerDeleteActivityMembersInjector.create(
                analyticsProvider,
                analyticsEventProvider,
                summonerPresenterProvider);
        this.championDataProvider = new dagger.internal.Factory<SpiInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public SpiInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getSpiInteractor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Memoized per component like the other module-built presenters; contrast
        // spiDetailPresenterProvider below, which is not wrapped.
        this.spiPresenterProvider = dagger.internal.DoubleCheck.provider(SpiChampionPresenterFactory.create(builder.module, championDataProvider));
        this.spiChampionInjector = SpiChampionActivityInjector.create(spiPresenterProvider, imageLoaderProvider, analyticsTrackerProvider);
        this.billingClientProvider = new dagger.internal.Factory<IBillingInteractor>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public IBillingInteractor get() {
                return dagger.internal.Preconditions.checkNotNull(component.getBillingClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Subscription details presenter pairs the billing interactor with the payment interactor
        // held in matchRepositoryProvider.
        this.offerPresenterProvider = SubscriptionDetailsPresenterFactory.create(
                dagger.internal.MembersInjectors.noOp(),
                billingClientProvider,
                matchRepositoryProvider);
        // Injects the subscription screen with its presenter and the remote content loader; it
        // receives no analytics providers.
        this.subscriptionDetailsInjector = SubscriptionDetailsActivity_MembersInjector.create(offerPresenterProvider, preferencesProvider);
        // Built from championDataProvider alone and not wrapped in DoubleCheck, unlike the spi
        // champion presenter above.
        this.spiDetailPresenterProvider = SpiChampionDetailPresenterFactory.create(
                dagger.internal.MembersInjectors.noOp(),
                championDataProvider);
        // The detail screen receives all three analytics providers as well as the presenter and
        // the image loader.
        this.spiChampionDetailInjector = SpiChampionDetailActivityInjector.create(
                spiDetailPresenterProvider,
                imageLoaderProvider,
                analyticsEventProvider,
                analyticsLoggerProvider,
                analyticsTrackerProvider);
        this.weeklyDataProvider = new dagger.internal.Factory<IFeatureLock>() {
            private final BaseActivityComponent component = builder.dependencies;

            @Override
            public IFeatureLock get() {
                return dagger.internal.Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Only presenter that takes the feature lock; weeklyDataProvider must be assigned just
        // before this line.
        this.weeklyPerformancePresenterProvider = WeeklyPerformancePresenterFactory.create(
                dagger.internal.MembersInjectors.noOp(),
                championDataProvider,
                weeklyDataProvider);
        // Six providers: event tracker, preferences, both analytics trackers, the weekly presenter
        // and the image loader, in the order the injector's create expects.
        this.weeklyPerformanceInjector = WeeklyPerformanceActivityMembersInjector.create(
                analyticsEventProvider,
                networkClientProvider,
                analyticsLoggerProvider,
                analyticsTrackerProvider,
                weeklyPerformancePresenterProvider,
                imageLoaderProvider);
        // Weekly champion and weekly champion detail presenters each depend only on
        // championDataProvider.
        this.weeklyChampionPresenterProvider = WeeklyChampionPresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                championDataProvider);
        // Shares the image loader and both analytics trackers with the detail injector that
        // follows.
        this.weeklyChampionInjector = WeeklyChampionActivityMembersInjector.create(
                weeklyChampionPresenterProvider,
                imageLoaderProvider,
                analyticsLoggerProvider,
                analyticsTrackerProvider);
        this.weeklyChampionDetailPresenterProvider = WeeklyChampionDetailPresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                championDataProvider);
        this.weeklyChampionDetailInjector = WeeklyChampionDetailActivityMembersInjector.create(
                weeklyChampionDetailPresenterProvider,
                imageLoaderProvider,
                analyticsLoggerProvider,
                analyticsTrackerProvider);
    }

    /**
     * Forwards the activity to the injector built in initialize; that field is always assigned by
     * construction, so it is never null here.
     */
    @Override
    public void inject(MainActivity activity) {
        mainActivityInjector.injectMembers(activity);
    }

    /**
     * Every activity passed here receives the same memoized pros presenter from this component.
     */
    @Override
    public void inject(FollowProsActivity activity) {
        followProsInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpiChampionActivity activity) {
        spiChampionInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpiChampionDetailActivity activity) {
        spiChampionDetailInjector.injectMembers(activity);
    }

    @Override
    public void inject(SubscriptionDetailsActivity activity) {
        // The injector receives offerPresenterProvider and preferencesProvider.
        subscriptionDetailsInjector.injectMembers(activity);
    }

    @Override
    public void inject(SummonerSelectionActivity activity) {
        summonerSelectionInjector.injectMembers(activity);
    }

    @Override
    public void inject(SummonerDeleteActivity activity) {
        // Same summoner presenter factory inputs as selection, but a separately built presenter
        // provider.
        summonerDeleteInjector.injectMembers(activity);
    }

    @Override
    public void inject(WeeklyPerformanceActivity activity) {
        // Only inject path whose presenter depends on the IFeatureLock provider.
        weeklyPerformanceInjector.injectMembers(activity);
    }

    @Override
    public void inject(WeeklyChampionActivity activity) {
        weeklyChampionInjector.injectMembers(activity);
    }

    @Override
    public void inject(WeeklyChampionDetailActivity activity) {
        weeklyChampionDetailInjector.injectMembers(activity);
    }

    @Override
    public void inject(FollowFriendActivity activity) {
        // Shares one cached presenter across all FollowFriendActivity instances injected by this
        // component.
        followFriendInjector.injectMembers(activity);
    }

    /**
     * Uses a presenter cached separately from the follow-friend one, even though both read the
     * same friends interactor.
     */
    @Override
    public void inject(AddFriendActivity activity) {
        addFriendInjector.injectMembers(activity);
    }

    /**
     * Collects the module and parent component; build validates them and hands the whole builder
     * to the constructor.
     */
    public static final class Builder {
        private ViewModule module;
        private BaseActivityComponent dependencies;

        private Builder() {
        }

        /**
         * Each call creates a new component with its own memoized presenters, so building twice
         * yields two independent graphs. The result is exposed only through the ActivityInjector
         * interface.
         */
        public ActivityInjector build() {
            // An unset module is replaced with a default ViewModule, so the module-based presenter
            // factories never receive null.
            if (module == null) {
                this.module = new ViewModule();
            }
            // A missing parent component cannot be defaulted, so the build fails with
            // IllegalStateException naming BaseActivityComponent.
            if (dependencies == null) {
                throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException right away on null, so a null module cannot
         * reach build; returning this allows chained calls.
         */
        public Builder setModule(ViewModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Required before build; a null argument throws NullPointerException here rather than
         * later in initialize.
         */
        public Builder setDependencies(BaseActivityComponent dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
