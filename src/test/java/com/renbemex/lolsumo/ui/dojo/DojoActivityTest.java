package com.renbemex.lolsumo.ui.dojo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dojo.matchup.MatchupFragment;
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity;
import com.renbemex.lolsumo.ui.match_detail.MatchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The live-game guide of the active summoner (Blue Sentinel on Ahri, middle, against Yasuo). */
public class DojoActivityTest extends ScreenTest {

    private static DojoActivity openDojo() throws Exception {
        DojoActivity dojo = Robolectric.buildActivity(DojoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DojoActivity.class)).setup().get();
        ViewPager pager = dojo.findViewById(R.id.pager);
        until(() -> pager.getAdapter() != null);
        return dojo;
    }

    private static <T extends Fragment> T tab(DojoActivity dojo, Class<T> type) throws Exception {
        until(() -> {
            for (Fragment fragment : dojo.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment fragment : dojo.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError();
    }

    @Test
    public void liveGameShowsTheLaneTabAndItsBadgeOpensTheLatestMatch() throws Exception {
        addSummoner();
        DojoActivity dojo = openDojo();
        assertEquals("Ahri (middle) vs Yasuo", dojo.getSupportActionBar().getTitle().toString());
        assertEquals(2, ((ViewPager) dojo.findViewById(R.id.pager)).getAdapter().getCount());

        View lane = tab(dojo, DojoFragment.class).getView();
        ViewPager enemies = lane.findViewById(R.id.pagerDojoEnemy);
        until(() -> enemies.getAdapter() != null && enemies.getAdapter().getCount() > 0);
        // Yasuo, the enemy in Ahri's lane.
        assertEquals(1, enemies.getAdapter().getCount());
        assertEquals(View.VISIBLE, lane.findViewById(R.id.layoutSwapLane).getVisibility());

        // Blue Sentinel's latest game on Ahri is match 5004.
        until(() -> lane.findViewById(R.id.imgChampionBadge).hasOnClickListeners());
        lane.findViewById(R.id.imgChampionBadge).performClick();
        Intent match = shadowOf(dojo).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
    }

    @Test
    public void laneSwitchReturnsTheChosenLaneAndMatchupTabShowsTheLanes() throws Exception {
        addSummoner();
        DojoActivity dojo = openDojo();
        View lane = tab(dojo, DojoFragment.class).getView();
        until(() -> lane.findViewById(R.id.layoutSwapLane).getVisibility() == View.VISIBLE);
        lane.findViewById(R.id.layoutSwapLane).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent selection = shadowOf(dojo).getNextStartedActivity();
        assertEquals(EnemyLaneSelectionActivity.class.getName(), selection.getComponent().getClassName());

        // The spinner lists top, middle, bottom, jungle, on middle (Ahri's lane); the user picks top.
        EnemyLaneSelectionActivity choose = Robolectric.buildActivity(EnemyLaneSelectionActivity.class, selection).setup().get();
        ((Spinner) choose.findViewById(R.id.lane_selection_spinner)).setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(choose).getOptionsMenu().findItem(R.id.action_validate).getActionView().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals(Lane.TOP, EnemyLaneSelectionActivity.getSelectedLane(shadowOf(choose).getResultIntent().getExtras()));

        ((ViewPager) dojo.findViewById(R.id.pager)).setCurrentItem(1);
        View matchup = tab(dojo, MatchupFragment.class).getView();
        until(() -> matchup.findViewById(R.id.scrollMatchup).getVisibility() == View.VISIBLE);
    }

    @Test
    public void summonerOutOfAnyGameClosesTheScreen() throws Exception {
        until(() -> app().summonerInteractor().addSummoner("Rift Scuttler", Region.NA).blockingFirst() != null);
        DojoActivity dojo = Robolectric.buildActivity(DojoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DojoActivity.class)).setup().get();
        until(dojo::isFinishing);
    }
}
