/*
 * Builds every domain interactor from repositories, REST clients, helpers and other interactors,
 * usually returning it behind its interface type. Several methods consume interactors produced by
 * sibling methods, which fixes a build order. ILoginInteractor feeds five other interactors,
 * ISummonerInteractor feeds two, and IPaymentInteractor, ISessionInteractor, IWhatsNewInteractor
 * and PushInteractor each feed one. Interactors that work through RxJava receive the module's two
 * schedulers. Others receive a ThreadExecutor or no threading object at all. Apart from the two
 * scheduler fields the module keeps no state, so each method depends only on its arguments.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.ads.IdfaService;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractorImpl;
import com.renbemex.lolsumo.domain.interactor.FeatureInteractor;
import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.interactor.GameInteractor;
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
import com.renbemex.lolsumo.domain.interactor.ConsentInteractor;
import com.renbemex.lolsumo.domain.interactor.LoginInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.interactor.OfferInteractor;
import com.renbemex.lolsumo.domain.interactor.PaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.domain.interactor.SessionInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.StartupInteractor;
import com.renbemex.lolsumo.domain.interactor.SummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.TimelineDetailInteractor;
import com.renbemex.lolsumo.domain.interactor.TimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.VersionInteractor;
import com.renbemex.lolsumo.domain.interactor.WhatsNewInteractor;
import com.renbemex.lolsumo.domain.repository.AdvertisementRepository;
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
import com.renbemex.lolsumo.domain.repository.TimelineDetailRepository;
import com.renbemex.lolsumo.domain.repository.TimelineRepository;
import com.renbemex.lolsumo.domain.repository.VersionRepository;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.message.MessageRepository;
import com.renbemex.lolsumo.persistence.repository.ISummonerRepository;
import com.renbemex.lolsumo.persistence.repository.PushTokenRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.MessageRest;
import com.renbemex.lolsumo.network.rest.PushRest;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.content.IRemoteContentLoader;

/**
 * Provider methods for the domain interactors. Each call builds a new instance, so whether an
 * interactor is shared is decided by whoever calls these methods, not here.
 */
public class InteractorModule {

    // schedulers handed to the interactors that work asynchronously
    private io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
    /**
     * Both fields are read once, when the module is constructed. Every interactor built below
     * therefore receives the same two scheduler references.
     */
    private io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();

    /**
     * The generated factories call these methods by name, so renaming one means changing the call
     * in its factory as well. The return type, not the method name, tells what is built.
     */
    public ILoginInteractor provideSessionRepository(LoginRepository loginRepository, IAccountRepository accountRepository, IdfaService idfaService) {
        // The ILoginInteractor built here is what provideMainInteractor, provideNetworkInteractor,
        // provideAnalyticsInteractor, provideRepositoryUseCase and provideSettingsSync receive, so
        // changing its construction affects all five.
        return new LoginInteractor(loginRepository, accountRepository, idfaService);
    }

    /**
     * The declared type is ISummonerInteractor, so callers only see that type and never the
     * concrete SummonerInteractor.
     */
    public ISummonerInteractor provideSyncSource(ISummonerRepository summonerRepository, ThreadExecutor threadExecutor) {
        // SummonerInteractor gets a ThreadExecutor instead of the scheduler pair. Its result is
        // consumed by provideMessageSync and provideSettingsSync.
        return new SummonerInteractor(summonerRepository, threadExecutor);
    }

    public ProsInteractor provideUserUseCase(ProPlayerRepository proPlayerRepository) {
        // Every constructor here that takes the scheduler pair receives ioScheduler first and
        // mainScheduler second.
        return new ProsInteractor(proPlayerRepository, ioScheduler, mainScheduler);
    }

    /**
     * The final modifier only stops the parameter from being reassigned inside this method and has
     * no effect on callers.
     */
    public FriendsInteractor provideLoadUseCase(final FriendRepository friendRepository) {
        return new FriendsInteractor(friendRepository, ioScheduler, mainScheduler);
    }

    /**
     * VersionInteractor is given only its repository and no scheduler or executor from this
     * module.
     */
    public VersionInteractor provideTimerUseCase(VersionRepository versionRepository) {
        return new VersionInteractor(versionRepository);
    }

    /**
     * This needs an ILoginInteractor and an IFeatureInteractor, so both must be resolvable before
     * the advertisement interactor can be built.
     */
    public AdvertisementInteractor provideMainInteractor(AdvertisementRepository repository, ILoginInteractor loginInteractor, IFeatureInteractor interactor, LolsumoLogger logger, IRemoteContentLoader contentLoader) {
        // The concrete AdvertisementInteractorImpl is returned as AdvertisementInteractor. The
        // IFeatureInteractor argument is the type that provideDataInteractor returns.
        return new AdvertisementInteractorImpl(repository, loginInteractor, interactor, logger, contentLoader);
    }

    public IFeatureInteractor provideDataInteractor(FeatureRepository repository) {
        // FeatureInteractor is given only its repository. Its result is needed before
        // provideMainInteractor can run.
        return new FeatureInteractor(repository);
    }

    public ITimelineInteractor provideSyncInteractor(TimelineRepository repository, NetworkErrorHelper networkErrorHelper) {
        // The NetworkErrorHelper goes in before the scheduler pair. The same helper type is also
        // taken by provideMessageSync, provideMessageRepository and provideNetworkInteractor.
        return new TimelineInteractor(repository, networkErrorHelper, ioScheduler, mainScheduler);
    }

    public PushInteractor providePushRepository(final PushRest pushRest, final PushTokenRepository pushTokenRepository, final ThreadExecutor threadExecutor) {
        // The concrete PushInteractor is returned, not an interface, and provideSettingsSync takes
        // that concrete type. Changing the return type here means changing that parameter too.
        return new PushInteractor(pushRest, pushTokenRepository, threadExecutor);
    }

    /**
     * This takes the ISummonerInteractor that provideSyncSource produces, not a repository, so the
     * summoner interactor has to exist first.
     */
    public SpiInteractor provideMessageSync(ISpiRepository spiRepository, ISummonerInteractor summonerInteractor2, NetworkErrorHelper networkErrorHelper) {
        // The summoner interactor is passed second, between the repository and the error helper,
        // followed by the scheduler pair.
        return new SpiInteractor(spiRepository, summonerInteractor2, networkErrorHelper, ioScheduler, mainScheduler);
    }

    public MessageInteractor provideMessageRepository(MessageRest messageRest, MessageRepository messageRepository, NetworkErrorHelper networkErrorHelper) {
        // MessageInteractor is given both the REST client and the local MessageRepository, then
        // the error helper and the scheduler pair.
        return new MessageInteractor(messageRest, messageRepository, networkErrorHelper, ioScheduler, mainScheduler);
    }

    public FeatureLockInteractor provideNetworkInteractor(ILoginInteractor loginInteractor, NetworkErrorHelper networkErrorHelper) {
        // FeatureLockInteractor is given no repository of its own, only the login interactor, the
        // error helper and the schedulers.
        return new FeatureLockInteractor(loginInteractor, networkErrorHelper, ioScheduler, mainScheduler);
    }

    public IBillingInteractor provideBillingClient(LolsumoLogger logger) {
        return new com.renbemex.lolsumo.billing.interactor.BillingInteractor(ioScheduler, mainScheduler);
    }

    /**
     * Both this method and provideTrackingInteractor require an AnalyticsEventTracker
     * parameterized with AnalyticEvent, so a binding for exactly that generic type must be
     * available.
     */
    public IPaymentInteractor provideAnalyticsInteractor(PaymentRepository paymentRepository, ILoginInteractor loginInteractor, AnalyticsEventTracker<AnalyticEvent> tracker, LolsumoLogger logger) {
        // PaymentInteractor takes the logger before the tracker, the reverse of this method's
        // parameter order.
        return new PaymentInteractor(paymentRepository, loginInteractor, logger, tracker, ioScheduler, mainScheduler);
    }

    /**
     * This method is package-private, so only classes in this package, such as
     * ProvideGameInteractorFactory, can call it.
     */
    IGameInteractor provideGameInteractor(GameRepository gameRepository) {
        // GameInteractor is given only its repository, with no scheduler or executor.
        return new GameInteractor(gameRepository);
    }

    /**
     * The IPaymentInteractor is the type provideAnalyticsInteractor returns, and the
     * ISessionInteractor is the type provideSessionInteractor returns.
     */
    IOfferInteractor provideRepositoryUseCase(IPaymentInteractor interactor, PreferencesController preferencesController, ILoginInteractor loginInteractor,
                    OfferConfigRepository configRepository, ISessionInteractor sessionInteractor) {
        // OfferInteractor takes the session interactor before the config repository, the reverse
        // of this method's parameter list. The payment and session interactors must already be
        // buildable.
        return new OfferInteractor(interactor, preferencesController, loginInteractor, sessionInteractor, configRepository);
    }

    ITimelineDetailInteractor provideTimelineDetailInteractor(TimelineDetailRepository timelineDetailRepository) {
        // Unlike TimelineInteractor in provideSyncInteractor, TimelineDetailInteractor is given
        // only its repository and neither an error helper nor schedulers.
        return new TimelineDetailInteractor(timelineDetailRepository);
    }

    IWhatsNewInteractor provideStorageSource(PreferencesController preferencesController, ThreadExecutor threadExecutor) {
        // WhatsNewInteractor gets a ThreadExecutor instead of the scheduler pair. Its result is
        // one of the inputs to provideSettingsSync.
        return new WhatsNewInteractor(preferencesController, threadExecutor);
    }

    ISessionInteractor provideSessionInteractor(PreferencesController preferencesController) {
        // PreferencesController is also taken by provideStorageSource and
        // provideRepositoryUseCase. Whether they share one instance depends on the binding that
        // supplies it, not on this module.
        return new SessionInteractor(preferencesController);
    }

    /**
     * Resolving this method pulls in, directly or transitively, provideSessionRepository,
     * provideSyncSource, provideStorageSource and providePushRepository, so all of their
     * dependencies must also be available.
     */
    IStartupInteractor provideSettingsSync(ILoginInteractor loginInteractor, ISummonerInteractor summonerInteractor,
                    IWhatsNewInteractor whatsNewInteractor, PushInteractor pushInteractor, ConsentRepository permissionRepository) {
        // StartupInteractor depends on four interactors built by this module. The
        // ConsentRepository is passed on under the name permissionRepository.
        return new StartupInteractor(loginInteractor, summonerInteractor, whatsNewInteractor, pushInteractor, permissionRepository);
    }

    /**
     * ConsentRepository is taken here and by provideSettingsSync, where it is likewise passed on
     * under the name permissionRepository.
     */
    IConsentInteractor provideTrackingInteractor(ConsentRepository permissionRepository, ConsentStorageRepository storageRepository, AnalyticsEventTracker<AnalyticEvent> tracker) {
        // ConsentInteractor takes the storage repository first and the consent repository second,
        // the opposite of this method's parameters.
        return new ConsentInteractor(storageRepository, permissionRepository, tracker);
    }

}
