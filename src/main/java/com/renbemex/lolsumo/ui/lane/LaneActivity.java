/*
 * Screen for a player's lane matchup. createArguments packs a game's teams, player, initial role,
 * every lane, initial enemy and enemy companion, and an optional pressure map, into a Bundle under
 * fixed keys. onCreate reads the same keys from the launching intent, splits the teams into the
 * player's team and the enemy team, and hands everything to a lane controller chosen by layout.
 * The controller then gets saveState, restoreState and destroy from the matching lifecycle
 * callbacks. A connection-status service is bound in onResume and unbound in onPause through a
 * connection object created once in onCreate.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.renbemex.lolsumo.analytics.event.AnalyticsEvent;
import com.renbemex.lolsumo.domain.model.Game;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Participation;
import com.renbemex.lolsumo.domain.model.PressureMap;
import com.renbemex.lolsumo.domain.model.Team;
import com.renbemex.lolsumo.inject.BaseInjectedActivity;
import com.renbemex.lolsumo.receiver.ConnectionStatusConnection;
import com.renbemex.lolsumo.receiver.ConnectionStatusService;
import com.renbemex.lolsumo.ui.navigation.NavigationHelper;
import com.renbemex.lolsumo.ui.predicate.ParticipationPredicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

public class LaneActivity extends BaseInjectedActivity {
    @Inject
    AnalyticsTracker analytics;

    @Inject
    AnalyticsEventTracker<AnalyticsEvent> tracker;

    @Inject FragmentManager fragmentManager;

    private LaneController laneController;

    private ConnectionStatusConnection connectionReceiver;

    /**
     * Game must not be null, and the checkNotNull call throws NullPointerException if it is. A
     * null pressure map writes no key, so the activity later reads null for it. The key strings
     * must match the ones onCreate reads.
     */
    public static Bundle createArguments(Game game, PressureMap pressureMap) {
        com.google.common.base.Preconditions.checkNotNull(game);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("com.renbemex.lolsumo.teams", Lists.newArrayList(game.getTeams()));
        bundle.putParcelable("com.renbemex.lolsumo.player_participation", game.getPlayer());
        bundle.putSerializable("com.renbemex.lolsumo.player_initial_role", game.getPlayerInitialRole());
        // game_roles always holds every Lane value, not only the roles used in this game. A
        // HashSet is stored because putSerializable needs a Serializable value, and onCreate casts
        // it back to Set<Lane>.
        bundle.putSerializable("com.renbemex.lolsumo.game_roles", Sets.newHashSet(Lane.values()));
        bundle.putParcelable("com.renbemex.lolsumo.player_initial_enemy", game.getInitialEnemy());
        bundle.putParcelable("com.renbemex.lolsumo.player_initial_enemy_companion",
                game.getInitialEnemyCompanion());
        if (pressureMap != null) {
            bundle.putParcelable("com.renbemex.lolsumo.pressure_map", pressureMap);
        }

        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before createLaneController, because the controllers receive the
        // injected tracker and initialize receives the injected fragmentManager.
        getComponent().inject(this);
        // The content view must be set before createLaneController, which looks for R.id.tabs2 in
        // this layout to pick the controller.
        setContentView(R.layout.activity_lane);

        final Intent intent = getIntent();
        final ArrayList<Team> teams = intent.getParcelableArrayListExtra("com.renbemex.lolsumo.teams");
        final Participation player = intent.getParcelableExtra("com.renbemex.lolsumo.player_participation");
        final Set<Lane> gameRoles = (Set<Lane>) intent.getSerializableExtra("com.renbemex.lolsumo.game_roles");
        final Lane playerInitialRole =
                (Lane) intent.getSerializableExtra("com.renbemex.lolsumo.player_initial_role");
        final Participation initialEnemy =
                intent.getParcelableExtra("com.renbemex.lolsumo.player_initial_enemy");
        final Participation initialEnemyCompanion =
                intent.getParcelableExtra("com.renbemex.lolsumo.player_initial_enemy_companion");
        final PressureMap pressureMap = intent.getParcelableExtra("com.renbemex.lolsumo.pressure_map");
        validateIntentExtras(player, gameRoles, playerInitialRole, initialEnemy);

        // Iterables.find returns the first matching team and throws NoSuchElementException if none
        // matches. The player's team is the first one that passes ParticipationPredicate for the
        // player, and the enemy team is the first one that does not.
        Team playerTeam =
                Iterables.find(teams, new ParticipationPredicate(player));
        Team enemyTeam =
                Iterables.find(teams, com.google.common.base.Predicates.not(new ParticipationPredicate(player)));
        // savedInstanceState is null on a first launch; it is passed both to the factory and to
        // initialize so the controller can restore its state.
        laneController = createLaneController(this, savedInstanceState);
        laneController.initialize(fragmentManager, savedInstanceState, player, ImmutableSet.copyOf(gameRoles),
                playerInitialRole, playerTeam, enemyTeam, initialEnemy, initialEnemyCompanion,
                pressureMap);

        connectionReceiver = createConnectionReceiver();

        // The toolbar may be absent from a layout variant; it is styled and installed as the
        // action bar only when it is found.
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_lane);
        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.lighter_purple));
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Finishes the activity when the player, the roles, the initial role or the initial enemy is
     * missing, or when the initial role is not one of the game roles. The enemy companion and the
     * pressure map are not checked here.
     */
    private void validateIntentExtras(Participation player,
            Set<Lane> gameRoles,
            Lane playerInitialRole,
            Participation initialEnemy) {
        if (player == null || gameRoles == null || playerInitialRole == null ||
                initialEnemy == null || !gameRoles.contains(playerInitialRole)) {
            finish();
        }
    }

    /**
     * The toolbar's home button goes through NavigationHelper; every other item falls through to
     * the default handling.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavigationHelper.navigateUp(this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller's state is stored in the same bundle after the framework's state;
        // onRestoreInstanceState reads it back from there.
        laneController.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Every start logs a screen name. Only landscape counts as landscape; portrait or an
        // undefined orientation is logged as normal.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            analytics.trackScreen("Dojo (landscape)");
        }
        else {
            analytics.trackScreen("Dojo (normal)");
        }
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        laneController.restoreState(savedInstanceState);
    }

    private LaneController createLaneController(LaneActivity activity, Bundle bundle) {
        // A layout is taken to have two panes when it contains R.id.tabs2. The tablet controller
        // does not get the saved bundle at construction, while the phone controller does.
        boolean hasTwoPanes = findViewById(R.id.tabs2) != null;
        if (hasTwoPanes) {
            return new TabletLaneController(activity, tracker);
        }

        return new PhoneLaneController(activity, bundle, tracker);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause keep the service connected only while the activity
        // is in the foreground.
        bindConnectionService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unbindConnectionService();
    }

    @Override protected void onDestroy() {
        // laneController is null if onCreate never reached its assignment, so destroy is called
        // only when it exists.
        if (laneController != null) {
            laneController.destroy();
        }
        super.onDestroy();
    }

    /**
     * A short Snackbar is anchored to R.id.content_view, so that view must exist in the current
     * layout.
     */
    final void showNoInternetError() {
        Snackbar.make(findViewById(R.id.content_view),
                getResources().getString(R.string.error_no_internet), Snackbar.LENGTH_SHORT).show();
    }

    private void bindConnectionService() {
        bindService(new Intent(this, ConnectionStatusService.class), connectionReceiver,
                Context.BIND_AUTO_CREATE);
    }

    private void unbindConnectionService() {
        // The bound flag lives on the connection object and is cleared before unbindService, so a
        // later pause with the flag still false skips unbinding.
        if (connectionReceiver != null && connectionReceiver.isBound()) {
            connectionReceiver.setBound(false);
            unbindService(connectionReceiver);
        }
    }

    private ConnectionStatusConnection createConnectionReceiver() {
        // The listener is given this activity, and the connection wraps it; the same connection is
        // reused for every bind and unbind.
        return new ConnectionStatusConnection(new ConnectionListener(this));
    }
}
