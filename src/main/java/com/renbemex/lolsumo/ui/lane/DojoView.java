/*
 * Declares what a dojo lane presenter may ask of its screen. The view supplies an executor and a
 * stream of the enemy currently viewed. The presenter pushes back results and state changes for
 * each section, on top of the loading and error states the view inherits.
 */
package com.renbemex.lolsumo.ui.lane;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.PressureMap;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.OpponentExperience;
import com.renbemex.lolsumo.network.rest.Guide;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;
import com.renbemex.lolsumo.ui.dojo.DojoLaneEnemyInfo;

import java.util.List;

import io.reactivex.Observable;

/**
 * The dojo lane tab of a live game: the item build, the lane's enemies with hints, the tactical
 * map (locked without Pro) and the opponent's experience.
 */
public interface DojoView extends LoadingView, ErrorView {
    ThreadExecutor executor();

    /** The enemy the user is looking at. */
    Observable<Champion> activeEnemy();

    void displayEnemyInfoHints(List<DojoLaneEnemyInfo> enemies);

    void displayItemBuild(Guide guide);

    /**
     * The map has three states the presenter can choose between: shown with a pressure map, shown
     * locked, or hidden.
     */
    void displayTacticalMap(PressureMap pressureMap);

    void displayLockedMap();

    void hideTacticalMap();

    void displayBadgeLoading();

    void displayOpponentExperience(OpponentExperience experience);

    void displayLaneSwitch();

    void showFirstTimeLaneSettings(Game game);
}
