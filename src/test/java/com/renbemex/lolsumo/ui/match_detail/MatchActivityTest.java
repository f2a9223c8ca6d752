/*
 * Opens MatchActivity through Robolectric for seeded matches after ScreenTest's addSummoner. It
 * switches the ViewPager to the detail or item coach tab and polls with until for content that
 * loads asynchronously. The detail tests check the title and the compare row that a Pro account
 * gets from the timeline origin. The coach test runs a first analysis, then hits the cooldown on
 * another match and follows the unlock dialog to OfferActivity.
 */
package com.renbemex.lolsumo.ui.match_detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.CoachLimitDialog;
import com.renbemex.lolsumo.ui.offer.OfferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A match of Blue Sentinel's, opened as the Dojo opens it: its detail tab and its item coach tab. */
public class MatchActivityTest extends ScreenTest {

    /**
     * Defaults to the Dojo origin, which the title and coach tests use.
     */
    private static MatchActivity openMatch(long matchId) {
        return openMatch(matchId, MatchActivity.MatchOriginScreen.DOJO_SCREEN);
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned activity
     * already has its views.
     */
    private static MatchActivity openMatch(long matchId, MatchActivity.MatchOriginScreen origin) {
        return Robolectric.buildActivity(MatchActivity.class, MatchActivity.createIntent(
                RuntimeEnvironment.getApplication(), matchId, origin)).setup().get();
    }

    /**
     * The page is selected first, so the pager creates that tab's fragment before its view is
     * looked up.
     */
    private static View tab(MatchActivity match, int position, Class<? extends Fragment> type) throws Exception {
        ((ViewPager) match.findViewById(R.id.matchPager)).setCurrentItem(position);
        return shown(match, type).getView();
    }

    @Test
    public void matchDetailIsShownUnderTheChampionsName() throws Exception {
        addSummoner();
        MatchActivity match = openMatch(5004);
        until(() -> "Ahri".contentEquals(match.getTitle()));

        RecyclerView detail = tab(match, 0, MatchDetailFragment.class).findViewById(R.id.recyclerMatchDetail);
        until(() -> detail.getAdapter() != null && detail.getAdapter().getItemCount() > 0);
    }

    /** The text of the last row of the match detail, laid out as on a screen. */
    private static String lastRow(RecyclerView detail) {
        // Under Robolectric a RecyclerView binds no rows until it is measured and laid out;
        // without this step, findViewHolderForAdapterPosition returns null.
        detail.measure(0, 0);
        detail.layout(0, 0, 1080, 1920);
        View row = detail.findViewHolderForAdapterPosition(detail.getAdapter().getItemCount() - 1).itemView;
        // A row that is not a TextView yields null, so the callers' equals check stays false and
        // until keeps polling.
        return row instanceof TextView ? ((TextView) row).getText().toString() : null;
    }

    @Test
    public void aProAccountComparesAMatchOpenedFromAFeedCard() throws Exception {
        addSummoner();
        // The account is made Pro on the backend, and updateUser is awaited so the app's user
        // carries Pro before the match opens.
        backend.setPro(value(app().loginInteractor().activeAccount()).getToken(), true);
        value(app().loginInteractor().updateUser());
        MatchActivity match = openMatch(5004, MatchActivity.MatchOriginScreen.TIMELINE);
        RecyclerView detail = tab(match, 0, MatchDetailFragment.class).findViewById(R.id.recyclerMatchDetail);
        until(() -> detail.getAdapter() != null && match.getString(R.string.match_detail_compare).equals(lastRow(detail)));
        // Clicking the compare row must switch its text to the compared string.
        detail.findViewHolderForAdapterPosition(detail.getAdapter().getItemCount() - 1).itemView.performClick();
        until(() -> match.getString(R.string.match_detail_compared).equals(lastRow(detail)));
    }

    @Test
    public void itemCoachRatesTheBuildOnceAndThenWaitsTwelveHours() throws Exception {
        addSummoner();
        // Game 5002 on Ahri: Black Cleaver instead of Sorcerer's Shoes, Morellonomicon as advised.
        View coach = tab(openMatch(5002), 1, CoreBuildCoachFragment.class);
        // The button appears only after the tab has loaded, so the test waits for it before
        // clicking.
        until(() -> coach.findViewById(R.id.btnStartCoreAnalysis).getVisibility() == View.VISIBLE);
        coach.findViewById(R.id.btnStartCoreAnalysis).performClick();
        LinearLayout cards = coach.findViewById(R.id.layoutCoachCard);
        until(() -> cards.getChildAt(0).findViewById(R.id.tv_coach_error).getVisibility() == View.VISIBLE);

        // Another match within the 12 hours: the free account gets the cooldown and the Pro offer.
        MatchActivity other = openMatch(5001);
        View limited = tab(other, 1, CoreBuildCoachFragment.class);
        until(() -> limited.findViewById(R.id.btnStartCoreAnalysis).getVisibility() == View.VISIBLE);
        limited.findViewById(R.id.btnStartCoreAnalysis).performClick();
        until(() -> limited.findViewById(R.id.llCooldownNotice).getVisibility() == View.VISIBLE);
        limited.findViewById(R.id.btnUnlockItemCoach).performClick();
        // The dialog is added through the platform FragmentManager. Executing pending transactions
        // puts it into getFragments before the search below.
        other.getFragmentManager().executePendingTransactions();
        DialogFragment limit = null;
        // Keeps the last CoachLimitDialog found among the fragments.
        for (android.app.Fragment fragment : other.getFragmentManager().getFragments()) {
            limit = fragment instanceof CoachLimitDialog ? (DialogFragment) fragment : limit;
        }
        limit.getDialog().findViewById(R.id.btnLearnMore).performClick();
        // Learn more must start OfferActivity, which is read back from the shadow's record of
        // started activities.
        assertEquals(OfferActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
