/*
 * Starts TierListActivity with a plain intent, waits until the total-games field has text, and
 * checks that it reads 250,000 with a grouping comma.
 */
package com.renbemex.lolsumo.ui.tier;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tier list, opened as the feed's tier card opens it, shows seed.json's tier list. */
@RunWith(RobolectricTestRunner.class)
public class TierListActivityTest extends ScreenTest {

    @Test
    public void showsTheTierListsTotalGames() throws Exception {
        TierListActivity tier = Robolectric.buildActivity(TierListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TierListActivity.class)).setup().get();
        TextView total = tier.findViewById(R.id.tierTotalGamesValue);
        // Waiting for non-empty text lets the loaded data arrive first, so the assertion sees the
        // bound value and not the blank initial text.
        until(() -> total.getText().length() > 0);
        assertEquals("250,000", total.getText().toString());
    }
}
