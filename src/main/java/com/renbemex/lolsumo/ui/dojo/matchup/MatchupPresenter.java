/*
 * A presenter for a MatchupView. It starts the game and matchup loads together, shows a one-time
 * onboarding highlight and loads one role's detail on request. Two keys in the screen access store
 * track the highlight and the badge popup. The highlight's key is written only when the view
 * reports the highlight shown, while the popup's key is written with the first detail loaded.
 */
package com.renbemex.lolsumo.ui.dojo.matchup;

import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.renbemex.lolsumo.ui.operation.UiLoading;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import kotlin.Pair;

/**
 * Loads the matchups of the current game for the matchup tab and the detail of one role on demand.
 * The onboarding highlight and the badge explanation popup each show once.
 */
public final class MatchupPresenter extends BaseTypedPresenter<MatchupView> {
    private static final String ONBOARDING_SCREEN = "matchup_onboarding";
    private static final String BADGE_POPUP_SCREEN = "matchup_badge_popup";

    private final IGameInteractor gameInteractor;
    private final LolsumoLogger logger;
    private final ScreenAccessRepository screenAccessRepository;

    public MatchupPresenter(IGameInteractor gameInteractor, LolsumoLogger logger, ScreenAccessRepository screenAccessRepository) {
        this.gameInteractor = gameInteractor;
        this.logger = logger;
        this.screenAccessRepository = screenAccessRepository;
    }

    public void attachView(MatchupView view) {
        attach(view);
        setExecutor(view.executor());
    }

    public void loadMatchups() {
        MatchupView view = getView();
        addSubscription(gameInteractor.currentGame(null, null, null)
                .take(1)
                .compose(observeOn())
                .subscribe(view::setupGameInfo, logger::logException));
        addSubscription(gameInteractor.matchup()
                .compose(observeOn())
                .compose(new UiLoading<>(view))
                .subscribe(view::displayTeams, error -> {
                    logger.logException(error);
                    view.displayErrorLoadingMatchups();
                }));
    }

    /** Shows the onboarding highlight unless it was shown before. */
    public void onMatchupsVisible() {
        MatchupView view = getView();
        addSubscription(screenAccessRepository.hasScreenBeingAccessed(ONBOARDING_SCREEN)
                .compose(singleObserveOn())
                .subscribe(accessed -> {
                    // The key is not written here; onHighlightDisplayed writes it. The highlight
                    // therefore keeps showing until the view reports it shown.
                    if (!accessed) {
                        view.displayOnBoarding();
                    }
                }, logger::logException));
    }

    public void onHighlightDisplayed() {
        addSubscription(screenAccessRepository.registerScreenAccess(ONBOARDING_SCREEN)
                .subscribe(() -> { }, logger::logException));
    }

    /** The badge popup shows with the first detail ever loaded. */
    public void loadMatchupDetail(RoleType role) {
        MatchupView view = getView();
        addSubscription(gameInteractor.matchupDetail(role)
                .flatMapSingle(detail -> screenAccessRepository.hasScreenBeingAccessed(BADGE_POPUP_SCREEN)
                        .flatMap(accessed -> screenAccessRepository.registerScreenAccess(BADGE_POPUP_SCREEN)
                                .toSingleDefault(!accessed))
                                .map(showPopup -> new Pair<>(detail, showPopup)))
                .compose(observeOn())
                .subscribe(result -> view.displayMatchupDetail(result.getFirst(), role, result.getSecond()),
                        error -> {
                            logger.logException(error);
                            // On failure, only that role's loading state is cleared.
                            view.hideMatchupLoading(role);
                        }));
    }

    public void destroy() {
        detach();
    }
}
