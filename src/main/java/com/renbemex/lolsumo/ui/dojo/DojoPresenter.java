/*
 * A presenter bound to a DojoView and to the view's executor. Each load builds a cached game
 * stream, replaces the previous subscription to it and draws each game on the view. Drawing a game
 * asks the feature lock which map strategy to run and checks the access store for the one-time
 * lane settings explanation. loadData also follows the view's active enemy to show that opponent's
 * experience.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.TeamMember;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.ui.lane.DojoView;
import com.renbemex.lolsumo.ui.lock.Feature;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.renbemex.lolsumo.ui.operation.UiErrorHandler;
import com.renbemex.lolsumo.ui.operation.UiLoading;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Drives the dojo lane tab: loads the current game (again on a lane switch), shows the lane's
 * enemies, the build guide, the tactical map (locked without Pro) and, for the enemy the user
 * looks at, the opponent's experience. The first game shown also shows the lane settings
 * explanation once.
 */
public final class DojoPresenter extends BaseTypedPresenter<DojoView> {
    private static final String LANE_SETTINGS_SCREEN = "dojo_lane_settings";

    private final IGameInteractor gameInteractor;
    private final IFeatureLock featureLock;
    private final LolsumoLogger logger;
    private final ScreenAccessRepository screenAccessRepository;
    /**
     * Replayed stream of the latest requested game. It is replaced on every load, so game() then
     * returns the new one.
     */
    private Observable<Game> game;
    /**
     * The running display subscription; it is disposed before a new load subscribes.
     */
    private Disposable gameSubscription;

    public DojoPresenter(IGameInteractor gameInteractor, IFeatureLock featureLock, LolsumoLogger logger, ScreenAccessRepository screenAccessRepository) {
        this.gameInteractor = gameInteractor;
        this.featureLock = featureLock;
        this.logger = logger;
        this.screenAccessRepository = screenAccessRepository;
    }

    public void attachView(DojoView view) {
        attach(view);
        // Call this before loadData or laneSwitched, since both work on the attached view.
        setExecutor(view.executor());
    }

    /** The last game loaded, replayed to every subscriber; loads it when none was asked for yet. */
    public Observable<Game> game() {
        if (game == null) {
            // The presenter does not subscribe to the stream built here; with autoConnect, the
            // request starts at the caller's first subscription.
            game = currentGame(null, null);
        }
        return game;
    }

    public void loadData() {
        load(null, null);
        DojoView view = getView();
        addSubscription(view.activeEnemy()
                .doOnNext(champion -> view.displayBadgeLoading())
                .switchMap(champion -> gameInteractor.opponentExperience(champion.getId()).compose(observeOn()))
                .subscribe(view::displayOpponentExperience, logger::logException));
    }

    public void laneSwitched(Lane lane, List<Integer> enemiesId) {
        // A lane switch reloads the game with the chosen lane and enemy ids, replacing the game
        // shown.
        load(lane, enemiesId);
    }

    private Observable<Game> currentGame(Lane lane, List<Integer> enemiesId) {
        // replay(1) with autoConnect starts one request at the first subscriber. Later subscribers
        // get the last game without a new request.
        return gameInteractor.currentGame(null, lane, enemiesId).replay(1).autoConnect();
    }

    private void load(Lane lane, List<Integer> enemiesId) {
        game = currentGame(lane, enemiesId);
        DojoView view = getView();
        // Disposing the previous subscription stops a slower earlier load from overwriting the
        // game of a newer lane.
        if (gameSubscription != null) {
            gameSubscription.dispose();
        }
        gameSubscription = game.compose(observeOn())
                .compose(new UiLoading<>(view))
                .compose(new UiErrorHandler<>(view))
                .subscribe(this::display, logger::logException);
        addSubscription(gameSubscription);
    }

    private void display(Game game) {
        DojoView view = getView();
        // The view can be gone by the time a game arrives; nothing is drawn then.
        if (view == null) {
            return;
        }
        List<DojoLaneEnemyInfo> enemies = new ArrayList<>();
        for (TeamMember enemy : game.enemies()) {
            enemies.add(new DojoLaneEnemyInfo(enemy, Collections.<String>emptyList()));
        }
        view.displayEnemyInfoHints(enemies);
        view.displayLaneSwitch();
        view.displayItemBuild(game.getGuide());
        // The feature lock decides between the locked map and the game's pressure map.
        if (game.getPressureMap() == null) {
            view.hideTacticalMap();
        } else {
            addSubscription(featureLock.validateFeature(Feature.LANE_PRESSURE_MAP)
                    .compose(singleObserveOn())
                    .subscribe(strategy -> strategy.execute(new DojoStrategyHolder(game.getPressureMap(), view)),
                            logger::logException));
        }
        addSubscription(screenAccessRepository.hasScreenBeingAccessed(LANE_SETTINGS_SCREEN)
                .compose(singleObserveOn())
                .filter(accessed -> !accessed)
                .flatMapCompletable(accessed -> {
                    view.showFirstTimeLaneSettings(game);
                    return screenAccessRepository.registerScreenAccess(LANE_SETTINGS_SCREEN);
                })
                .subscribe(() -> { }, logger::logException));
    }
}
