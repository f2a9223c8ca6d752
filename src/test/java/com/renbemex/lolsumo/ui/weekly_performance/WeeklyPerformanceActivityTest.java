/*
 * Opens WeeklyPerformanceActivity through its createIntent factory for a fixed week, then walks
 * the screen: the week's game count, two steps back through earlier weeks (one of them without
 * games), and the unlock button, which starts DojoLockDialog.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The weekly recap, opened as the feed's weekly card opens it, for the free account. */
// Real bitmap decoding: a view without a bottom image decodes resource -1 to null, as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeeklyPerformanceActivityTest extends ScreenTest {

    @Test
    public void weekShowsItsGamesPagesBackAndLocksTheChampions() throws Exception {
        addSummoner();
        // Fixed to Locale.US so that parsing the dates does not depend on the machine's default
        // locale.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        WeeklyPerformanceActivity weekly = Robolectric.buildActivity(WeeklyPerformanceActivity.class,
                WeeklyPerformanceActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                        day.parse("2026-12-07"), day.parse("2026-12-13"), 2, AnalyticsValue.FEED.getValue())).setup().get();
        TextView games = weekly.findViewById(R.id.tvGamesPlayed);
        // Games 5004 and 5005.
        until(() -> "2 games analysed".contentEquals(games.getText()));
        assertEquals(View.VISIBLE, weekly.findViewById(R.id.weeklyContent).getVisibility());

        // The week before holds games 5001 to 5003.
        weekly.findViewById(R.id.btnPreviousWeek).performClick();
        until(() -> "3 games analysed".contentEquals(games.getText()));
        // The week before that has no game: its empty week, not the error.
        weekly.findViewById(R.id.btnPreviousWeek).performClick();
        until(() -> "0 games analysed".contentEquals(games.getText()));
        // txtError stays GONE, which tells an empty week apart from a failed load.
        assertEquals(View.GONE, weekly.findViewById(R.id.txtError).getVisibility());

        weekly.findViewById(R.id.btnUnlockChampion).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it for the class check.
        until(() -> shadowOf(weekly).peekNextStartedActivity() != null);
        assertEquals(DojoLockDialog.class.getName(), shadowOf(weekly).getNextStartedActivity().getComponent().getClassName());
    }
}
