/*
 * Drives DojoActivity for the seeded live game. Each test adds a summoner, opens the screen and
 * waits for its ViewPager adapter. It then reaches the lane tab (DojoFragment) or the matchup tab
 * (MatchupFragment) through shown. Child screens, such as lane selection and the not-in-game
 * modal, are built by hand from the intents the dojo launches, and their results go back through
 * receiveResult. Pro state is set on the backend and pulled in with updateUser before a second
 * dojo is opened.
 */
package com.renbemex.lolsumo.ui.dojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Spinner;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.component.tacticalmap.TacticalMap;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.DojoDefaultDialog;
import com.renbemex.lolsumo.ui.dojo.matchup.MatchupFragment;
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity;
import com.renbemex.lolsumo.ui.match_detail.MatchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The live-game guide of the active summoner (Blue Sentinel on Ahri, middle, against Yasuo). */
public class DojoActivityTest extends ScreenTest {

    /**
     * An explicit intent with no extras; the wait on the pager adapter keeps callers from finding
     * tabs that are not there yet.
     */
    private static DojoActivity openDojo() throws Exception {
        DojoActivity dojo = Robolectric.buildActivity(DojoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DojoActivity.class)).setup().get();
        ViewPager pager = dojo.findViewById(R.id.pager);
        until(() -> pager.getAdapter() != null);
        return dojo;
    }

    private static <T extends Fragment> T tab(DojoActivity dojo, Class<T> type) throws Exception {
        return shown(dojo, type);
    }

    @Test
    public void liveGameShowsTheLaneTabAndItsBadgeOpensTheLatestMatch() throws Exception {
        addSummoner();
        DojoActivity dojo = openDojo();
        assertEquals("Ahri (middle) vs Yasuo", dojo.getSupportActionBar().getTitle().toString());
        // Two pages: the lane guide and the matchup.
        assertEquals(2, ((ViewPager) dojo.findViewById(R.id.pager)).getAdapter().getCount());

        View lane = tab(dojo, DojoFragment.class).getView();
        ViewPager enemies = lane.findViewById(R.id.pagerDojoEnemy);
        // The enemy pager fills in later than the tab's view, so the wait is for both an adapter
        // and at least one page before the count is checked.
        until(() -> enemies.getAdapter() != null && enemies.getAdapter().getCount() > 0);
        // Yasuo, the enemy in Ahri's lane.
        assertEquals(1, enemies.getAdapter().getCount());
        assertEquals(View.VISIBLE, lane.findViewById(R.id.layoutSwapLane).getVisibility());

        // Blue Sentinel's latest game on Ahri is match 5004.
        until(() -> lane.findViewById(R.id.imgChampionBadge).hasOnClickListeners());
        lane.findViewById(R.id.imgChampionBadge).performClick();
        // The intent is read without waiting, so the badge click must start the match screen at
        // once.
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
        // Idles the looper so a launch posted by the click has run before the started-activity
        // queue is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent selection = shadowOf(dojo).getNextStartedActivity();
        assertEquals(EnemyLaneSelectionActivity.class.getName(), selection.getComponent().getClassName());

        // The spinner lists top, middle, bottom, jungle, on middle (Ahri's lane); the user picks top.
        EnemyLaneSelectionActivity choose = Robolectric.buildActivity(EnemyLaneSelectionActivity.class, selection).setup().get();
        ((Spinner) choose.findViewById(R.id.lane_selection_spinner)).setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The validate entry is a custom action view, so the click goes to that view rather than
        // to the menu item.
        shadowOf(choose).getOptionsMenu().findItem(R.id.action_validate).getActionView().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The chosen lane comes back in the result extras, decoded by EnemyLaneSelectionActivity
        // itself.
        assertEquals(Lane.TOP, EnemyLaneSelectionActivity.getSelectedLane(shadowOf(choose).getResultIntent().getExtras()));

        ((ViewPager) dojo.findViewById(R.id.pager)).setCurrentItem(1);
        View matchup = tab(dojo, MatchupFragment.class).getView();
        until(() -> matchup.findViewById(R.id.scrollMatchup).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theBuildGuideShowsTheChampionsItemsAndSkillOrder() throws Exception {
        addSummoner();
        View lane = tab(openDojo(), DojoFragment.class).getView();
        ViewGroup core = lane.findViewById(R.id.buildGuideCoreItems);
        // Core items appear once the build data arrives, and only then is the guide's visibility
        // checked.
        until(() -> core.getChildCount() > 0);
        assertEquals(View.VISIBLE, lane.findViewById(R.id.buildGuide).getVisibility());
        // Ahri's recommended build in the seed, and her skill order, one badge per level.
        assertEquals("Sorcerer's Shoes", core.getChildAt(0).getContentDescription());
        assertEquals("Rabadon's Deathcap", core.getChildAt(2).getContentDescription());
        ViewGroup skills = lane.findViewById(R.id.buildGuideSkillBadges);
        // 18 badges, one per champion level, so index 5 is level 6, where the seed's order puts R.
        assertEquals(18, skills.getChildCount());
        assertEquals("R", ((TextView) skills.getChildAt(5)).getText().toString());
    }

    @Test
    public void theTacticalMapIsLockedUntilTheAccountIsPro() throws Exception {
        addSummoner();
        View free = tab(openDojo(), DojoFragment.class).getView();
        until(() -> free.findViewById(R.id.btnUnlockLanePressure).getVisibility() == View.VISIBLE);
        // A free account gets no pressure map at all, not an empty one, alongside the unlock
        // button.
        assertNull(((TacticalMap) free.findViewById(R.id.tacticalMap)).getPressureMap());

        backend.setPro(value(app().loginInteractor().activeAccount()).getToken(), true);
        value(app().loginInteractor().updateUser());
        // A new dojo is opened after the update, so it reads the Pro state from the start.
        View pro = tab(openDojo(), DojoFragment.class).getView();
        TacticalMap map = pro.findViewById(R.id.tacticalMap);
        until(() -> map.getPressureMap() != null);
        // The four seats of the live game; Blue Sentinel's Ahri (SPI 67) faces a Yasuo with no games.
        assertEquals(4, map.getPressureMap().getParticipants().size());
        assertEquals(67, map.getPressureMap().getPressure().getMiddle());
        assertEquals(View.GONE, pro.findViewById(R.id.btnUnlockLanePressure).getVisibility());
    }

    @Test
    public void summonerOutOfAnyGameGetsTheModalThatClosesTheScreen() throws Exception {
        // until returns as soon as blockingFirst yields the added summoner; this one has no live
        // game.
        until(() -> app().summonerInteractor().addSummoner("Rift Scuttler", Region.NA).blockingFirst() != null);
        DojoActivity dojo = Robolectric.buildActivity(DojoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DojoActivity.class)).setup().get();
        Intent modal = nextStarted(dojo);
        DojoDefaultDialog dialog = Robolectric.buildActivity(DojoDefaultDialog.class, modal).setup().get();
        assertEquals(dojo.getString(R.string.game_not_found_message),
                ((TextView) dialog.findViewById(R.id.tv_guide_msg)).getText().toString());
        // The dojo stays open while the modal shows; only the modal's result closes it.
        assertFalse(dojo.isFinishing());

        dialog.findViewById(R.id.bt_got_it).performClick();
        // The data intent is null, so only the result code reaches the dojo.
        shadowOf(dojo).receiveResult(modal, shadowOf(dialog).getResultCode(), null);
        assertTrue(dojo.isFinishing());
    }

    @Test
    public void theMatchupRowShowsBothSidesAndTheBadgesOfTheSeed() throws Exception {
        addSummoner();
        DojoActivity dojo = openDojo();
        ((ViewPager) dojo.findViewById(R.id.pager)).setCurrentItem(1);
        View matchup = tab(dojo, MatchupFragment.class).getView();
        // Matchup rows are found by their lane tag, such as middle or jungle.
        until(() -> matchup.findViewWithTag("middle") != null);
        View middle = matchup.findViewWithTag("middle");
        // Expanding the row shows its team and enemy panels.
        middle.findViewById(R.id.imgArrowExpand).performClick();
        View team = middle.findViewById(R.id.matchupTeamInfoLayout);
        TextView winRate = team.findViewById(R.id.txtMatchupWinRate);
        // Blue Sentinel won two of three games on Ahri.
        until(() -> "66.67%".contentEquals(winRate.getText()));
        // Red Brambleback has no game on Yasuo; the opponent's side shows it too.
        TextView enemyWinLoss = middle.findViewById(R.id.matchupEnemyInfoLayout).findViewById(R.id.txtMatchupWinLoss);
        assertEquals("0W 0L", enemyWinLoss.getText().toString());
        assertTrue(enemyWinLoss.isShown());
        // Three superlatives in those games: three badges under a readable label.
        ViewGroup badges = team.findViewById(R.id.layoutBadges);
        // Index 2 shown and index 3 hidden: the third badge is visible and the fourth is not.
        assertTrue(badges.getChildAt(2).isShown());
        assertFalse(badges.getChildAt(3).isShown());
        assertEquals(dojo.getString(R.string.matchup_label_trait),
                ((TextView) team.findViewById(R.id.txtMatchupLabelTrait)).getText().toString());
        // Rift Herald, in the jungle, is unranked: his label reads on its tier colour.
        TextView unranked = matchup.findViewWithTag("jungle").findViewById(R.id.txtTeamChampionRank);
        // The label is readable only if its text colour differs from the tier background behind
        // it.
        assertNotEquals(((ColorDrawable) unranked.getBackground()).getColor(), unranked.getCurrentTextColor());
        // Blue Sentinel's Gold II keeps its own tier colour.
        TextView gold = middle.findViewById(R.id.txtTeamChampionRank);
        // The Gold II background and the unranked background must differ, so each tier keeps a
        // colour of its own.
        assertNotEquals(((ColorDrawable) unranked.getBackground()).getColor(), ((ColorDrawable) gold.getBackground()).getColor());
    }
}
