package com.renbemex.lolsumo.ui.router;

import android.content.Context;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.common.logging.LogUtils;
import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.model.DeepLinkOrigin;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.IStartupInteractor;
import com.renbemex.lolsumo.domain.model.StartupEvent;
import com.renbemex.lolsumo.domain.model.StartupRedirect;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

@Metadata(d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B;\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\b\b\u0001\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\u0006\u0010\u0011\u001a\u00020\u0012J\b\u0010\u0013\u001a\u00020\u0012H\u0002J\u000e\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017J\b\u0010\u0018\u001a\u00020\u0012H\u0002J\u0006\u0010\u0019\u001a\u00020\u0012J\u000e\u0010\u001a\u001a\u00020\u00122\u0006\u0010\u000f\u001a\u00020\u0010R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b"}, d2 = {"Lcom/renbemex/lolsumo/ui/router/RouterPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "deepLink", "Lcom/renbemex/lolsumo/deeplink/DeepLinkService;", "startupInteractor", "Lcom/renbemex/lolsumo/domain/interactor/IStartupInteractor;", "specialOfferInteractor", "Lcom/renbemex/lolsumo/domain/interactor/IOfferInteractor;", "sessionInteractor", "Lcom/renbemex/lolsumo/domain/interactor/ISessionInteractor;", "logger", "Lcom/renbemex/lolsumo/ui/logger/LolsumoLogger;", "executor", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "(Lcom/renbemex/lolsumo/deeplink/DeepLinkService;Lcom/renbemex/lolsumo/domain/interactor/IStartupInteractor;Lcom/renbemex/lolsumo/domain/interactor/IOfferInteractor;Lcom/renbemex/lolsumo/domain/interactor/ISessionInteractor;Lcom/renbemex/lolsumo/ui/logger/LolsumoLogger;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;)V", "view", "Lcom/renbemex/lolsumo/ui/router/RouterView;", "checkRoute", "", "checkSpecialOffers", "isNetworkAvailable", "", "context", "Landroid/content/Context;", "noSummonerOpenBehaviour", "startSession", "takeView", "app_liveRelease"})
public final class RouterPresenter extends BasePresenter {

    private RouterView view;
    private final DeepLinkService deepLink;
    private final IStartupInteractor startupInteractor;
    private final IOfferInteractor specialOfferInteractor;
    private final ISessionInteractor sessionInteractor;
    private final LolsumoLogger logger;

    public final void takeView(@org.jetbrains.annotations.NotNull()
                               RouterView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    public final void startSession() {
        sessionInteractor.startSession();
    }

    public final void checkRoute() {
        // Kotlin default-argument helpers: the int mask marks which arguments take their defaults
        Disposable subscription = startupInteractor.getStartupEvent("2.13.2").toObservable()
                .zipWith(DeepLinkService.DefaultImpls.checkDeepLink(deepLink, DeepLinkOrigin.DEEPLINK, null, 2, null),
                        StartupCombiner.INSTANCE)
                .subscribe(new Consumer<Pair<StartupEvent, Boolean>>() {
                    @Override
                    public void accept(Pair<StartupEvent, Boolean> result) {
                        LogUtils.log(logger, "Startup triggered", 0, 2, null);
                        StartupEvent event = result.getFirst();
                        if (!result.getSecond().booleanValue()) {
                            if (event.getAccount() != null && event.getSummoner() != null) {
                                logger.clearUser();
                                Account account = event.getAccount();
                                logger.setUser(account);
                            }
                            StartupRedirect redirect = event.getRedirect();
                            switch (redirect) {
                                case NO_SUMMONER:
                                    noSummonerOpenBehaviour();
                                    break;
                                case MAIN:
                                    checkSpecialOffers();
                                    break;
                                case WHATS_NEW: {
                                    RouterView routerView = view;
                                    if (routerView != null) {
                                        routerView.openWhatsNewScreen();
                                    }
                                    break;
                                }
                                case CONSENT: {
                                    RouterView routerView = view;
                                    if (routerView != null) {
                                        routerView.openConsentScreen();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            LogUtils.log(logger, "Deep link triggered", 0, 2, null);
                            RouterView routerView = view;
                            if (routerView != null) {
                                routerView.finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        LogUtils.log(logger, "Error received on start", 0, 2, null);
                        logger.logException(error);
                        RouterView routerView = view;
                        if (routerView != null) {
                            routerView.openMainScreen();
                        }
                    }
                });
        addSubscription(subscription);
    }

    private final void noSummonerOpenBehaviour() {
        LogUtils.log(logger, "Open tutorial screen", 0, 2, null);
        RouterView view = this.view;
        if (view != null) {
            view.openTutorialScreen();
        }
    }

    public final boolean isNetworkAvailable(@org.jetbrains.annotations.NotNull()
                                            Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        boolean available = false;
        try {
            available = DimensionUtils.INSTANCE.isNetworkAvailable(context);
        } catch (Exception e) {
            // any failure counts as no network
        }
        return available;
    }

    /** The main route: the offer reminder when an offer waits, otherwise the main screen. */
    public final void checkSpecialOffers() {
        specialOfferInteractor.offerReminder(false).subscribe(new Consumer<DynamicOfferReminder>() {
            @Override
            public void accept(DynamicOfferReminder reminder) {
                LogUtils.log(logger, "We got special offers results: " + reminder, 0, 2, null);
                RouterView routerView = view;
                if (routerView != null) {
                    routerView.openSpecialOffer(reminder);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                LogUtils.log(logger, "Opening main screen on special current check", 0, 2, null);
                logger.logException(error);
                RouterView routerView = view;
                if (routerView != null) {
                    routerView.openMainScreen();
                }
            }
        }, new Action() {
            @Override
            public final void run() {
                RouterView routerView = view;
                if (routerView != null) {
                    routerView.openMainScreen();
                }
            }
        });
    }

    public RouterPresenter(@org.jetbrains.annotations.NotNull()
                           DeepLinkService deepLink, @org.jetbrains.annotations.NotNull()
                           IStartupInteractor startupInteractor, @org.jetbrains.annotations.NotNull()
                           IOfferInteractor specialOfferInteractor, @org.jetbrains.annotations.NotNull()
                           ISessionInteractor sessionInteractor, @org.jetbrains.annotations.NotNull()
                           LolsumoLogger logger, @org.jetbrains.annotations.NotNull()
                           ThreadExecutor executor) {
        super(executor);
        Intrinsics.checkParameterIsNotNull(deepLink, "deepLink");
        Intrinsics.checkParameterIsNotNull(startupInteractor, "startupInteractor");
        Intrinsics.checkParameterIsNotNull(specialOfferInteractor, "specialOfferInteractor");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        this.deepLink = deepLink;
        this.startupInteractor = startupInteractor;
        this.specialOfferInteractor = specialOfferInteractor;
        this.sessionInteractor = sessionInteractor;
        this.logger = logger;
        String simpleName = getClass().getSimpleName();
        this.logger.setTag(simpleName);
    }
}
