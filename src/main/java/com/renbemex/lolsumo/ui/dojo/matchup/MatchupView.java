/*
 * Lists what a matchup presenter can ask of its screen, on top of the loading and error calls
 * inherited from LoadingView and ErrorView. It covers the game header, the team rows, the
 * onboarding prompt and each role's detail.
 */
package com.renbemex.lolsumo.ui.dojo.matchup;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;

/**
 * The matchup tab of a live game: one row per role pairing the player's team with the enemy team,
 * each row expanding to the detail of its role.
 */
public interface MatchupView extends LoadingView, ErrorView {
    ThreadExecutor executor();

    void loadData();

    void setupGameInfo(Game game);

    void displayTeams(Matchup matchup);

    void displayErrorLoadingMatchups();

    void displayOnBoarding();

    /**
     * showBadgePopup is passed through as given by the caller.
     */
    void displayMatchupDetail(MatchupDetail detail, RoleType role, boolean showBadgePopup);

    /**
     * Loading is hidden per role, so one row can finish while others still load.
     */
    void hideMatchupLoading(RoleType roleType);
}
