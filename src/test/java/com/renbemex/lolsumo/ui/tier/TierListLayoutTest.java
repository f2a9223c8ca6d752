/*
 * Inflates activity_tier_list on its own, with no activity and the plain Application, and checks
 * that each id the tier screen looks up resolves to a view of the expected class, so a layout
 * change that alters a view's type fails here and not as a cast error when the screen runs.
 */
package com.renbemex.lolsumo.ui.tier;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.TextViewWithFont;
import com.renbemex.lolsumo.ui.tierlist.TierBannerSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class TierListLayoutTest {

    /** The views TierListActivity looks up in activity_tier_list, of the types it casts them to. */
    @Test
    public void tierListLayoutHoldsTheViewsTheScreenBinds() {
        // The ContextThemeWrapper supplies AppTheme so that theme attributes the layout refers to
        // can resolve; the null parent means no parent layout params are applied, which does not
        // matter here because only the view types are checked.
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.activity_tier_list, null);

        // instanceof is also false for null, so each assertion fails as well when the id is
        // missing from the layout.
        assertTrue(root.findViewById(R.id.tierToolbar) instanceof Toolbar);
        assertTrue(root.findViewById(R.id.tierTotalGamesValue) instanceof TextViewWithFont);
        assertTrue(root.findViewById(R.id.tierTopPicks) instanceof TierBannerSection);
        assertTrue(root.findViewById(R.id.tierTopWins) instanceof TierBannerSection);
        assertTrue(root.findViewById(R.id.tierTopBans) instanceof TierBannerSection);
    }
}
