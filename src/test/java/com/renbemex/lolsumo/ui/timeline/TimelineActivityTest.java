/*
 * Starts TimelineActivity after adding a summoner and checks two pages of its pager: the starting
 * page and its list filling up, and page 0, which a ProsView fragment backs, after pro 1 has been
 * followed through the app's prosInteractor. Both tests end by waiting until a RecyclerView with
 * the id timelineRecycler has rows.
 */
package com.renbemex.lolsumo.ui.timeline;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.pros.ProsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/**
 * The feed host: it opens on My feed, which fills with the summoner's matches from seed.json; the
 * Pros tab shows the games of the pros followed.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineActivityTest extends ScreenTest {

    @Test
    public void opensOnMyFeedFilledWithTheSummonersTimeline() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TimelineActivity.class)).setup().get();

        // The pager starts at index 1, not 0; index 0 is the page the second test switches to.
        assertEquals(1, ((ViewPager) timeline.findViewById(R.id.timelinePager)).getCurrentItem());
        // This lookup searches the whole activity; the second test reaches the same id through the
        // ProsView fragment's own view instead, because that tab holds a list with this id too.
        RecyclerView feed = timeline.findViewById(R.id.timelineRecycler);
        until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    }

    @Test
    public void prosTabShowsTheGamesOfAFollowedPro() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        // test() subscribes at once and records the outcome; isTerminated is true on completion
        // and on error alike, so a failed follow also ends the wait and shows up only as an empty
        // list later.
        TestObserver<?> followed = app().prosInteractor().followPro(1).test();
        until(followed::isTerminated);
        // The activity is built only after the follow has finished, so the Pros tab starts with
        // pro 1 already followed.
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TimelineActivity.class)).setup().get();
        ((ViewPager) timeline.findViewById(R.id.timelinePager)).setCurrentItem(0);

        // The loop keeps the last fragment that is a ProsView; if there is none, pros stays null
        // and the getView() call below throws a NullPointerException.
        Fragment pros = null;
        for (Fragment tab : timeline.getSupportFragmentManager().getFragments()) {
            pros = tab instanceof ProsView ? tab : pros;
        }
        // Searching only the fragment's view makes sure the list that is checked is the Pros tab's
        // own.
        RecyclerView feed = pros.getView().findViewById(R.id.timelineRecycler);
        until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    }
}
