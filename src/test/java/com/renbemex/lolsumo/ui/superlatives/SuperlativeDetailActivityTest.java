/*
 * Builds SuperlativeDetailActivity through Robolectric with the extras a superlative card carries,
 * after adding a summoner through the ScreenTest base, and waits until the details list has at
 * least one row.
 */
package com.renbemex.lolsumo.ui.superlatives;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A superlative card of the SPI tab opens its detail, filled with the summoner's achievements. */
@RunWith(RobolectricTestRunner.class)
public class SuperlativeDetailActivityTest extends ScreenTest {

    @Test
    public void detailListsTheSummonersAchievements() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        // The extras SpiFragment puts on the intent for a superlative card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperlativeDetailActivity.class)
                .putExtra(SuperlativeDetailActivity.Companion.getKEY_ID(), 7002L)
                .putExtra(SuperlativeDetailActivity.Companion.getGAME_FILTER(), (Parcelable) GameFilter.ALL);
        // setup() runs the activity through create, start, resume and visible, so the view tree
        // exists for the findViewById below.
        SuperlativeDetailActivity detail = Robolectric.buildActivity(SuperlativeDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.rvSuperlativeDetails);
        // The adapter is checked for null first because it may not be attached yet when the wait
        // starts; only a non-empty list ends the wait.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
