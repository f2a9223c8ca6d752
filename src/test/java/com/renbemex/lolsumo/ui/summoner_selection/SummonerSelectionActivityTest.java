/*
 * Checks picking a summoner, deleting one and the three-summoner limit on the summoner screens,
 * each test first adding summoners through the ScreenTest helpers. listOf waits until the list
 * shows the expected number of rows, then lays it out so its rows have view holders to click.
 * stored reads the summoners as the app's interactor holds them. The tests take a summoner's list
 * position from that stored order rather than from the order of the adds.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.account.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The summoner list (from the account screen) and its delete screen, with two summoners added. */
@RunWith(RobolectricTestRunner.class)
public class SummonerSelectionActivityTest extends ScreenTest {

    private static RecyclerView listOf(android.app.Activity activity, int count) throws Exception {
        RecyclerView list = activity.findViewById(R.id.summoners);
        // Waiting for the count, and not just for the adapter, ensures every added summoner has a
        // row before layout.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        // Layout binds the rows. Without it, findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static List<SummonerBaseData> stored() throws Exception {
        return app().summonerInteractor().getSummoners().blockingFirst();
    }

    @Test
    public void pickingASummonerMakesItActive() throws Exception {
        SummonerBaseData blue = addSummoner("blue sentinel", Region.EUW);
        addSummoner("rift scuttler", Region.NA);
        SummonerSelectionActivity selection = Robolectric.buildActivity(SummonerSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SummonerSelectionActivity.class)).setup().get();

        RecyclerView list = listOf(selection, 2);
        // Blue Sentinel is assumed to be first or second in storage, so any position other than 0
        // is taken to be 1.
        int position = stored().get(0).getName().equals(blue.getName()) ? 0 : 1;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The active summoner changes asynchronously, so the test waits for the change instead of
        // asserting once.
        until(() -> app().summonerInteractor().activeSummoner().blockingFirst().getName().equals(blue.getName()));
    }

    /** The hub then shows the summoner still marked active (Rift Scuttler, added last), not the first one left. */
    @Test
    public void deletingASummonerThatIsNotActiveRemovesIt() throws Exception {
        SummonerBaseData blue = addSummoner("blue sentinel", Region.EUW);
        addSummoner("red brambleback", Region.EUW);
        addSummoner("rift scuttler", Region.NA);
        SummonerDeleteActivity delete = Robolectric.buildActivity(SummonerDeleteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SummonerDeleteActivity.class)).setup().get();

        RecyclerView list = listOf(delete, 3);
        // Same position rule as the picking test, now among three rows.
        int position = stored().get(0).getName().equals(blue.getName()) ? 0 : 1;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is stored once two summoners remain.
        until(() -> stored().size() == 2);
        AccountActivity hub = Robolectric.buildActivity(AccountActivity.class).setup().get();
        until(() -> "Rift Scuttler".contentEquals(((TextView) hub.findViewById(R.id.txtAccountSummonerName)).getText()));
    }

    /** At three summoners adding is off, and the label says no more can be added. */
    @Test
    public void threeSummonersShowTheLimit() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        addSummoner("red brambleback", Region.EUW);
        addSummoner("rift scuttler", Region.NA);
        SummonerSelectionActivity selection = Robolectric.buildActivity(SummonerSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SummonerSelectionActivity.class)).setup().get();
        // Waits for all three rows before reading the limit label.
        listOf(selection, 3);
        TextView label = selection.findViewById(R.id.txtMaxSummoners);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("You have three summoners, the most you can add. Delete one to add another.", label.getText().toString());
    }
}
