/*
 * Opens one match by id. It builds a two-page pager of the detail and item coach fragments,
 * attaches the presenter and asks it to load the match. The champion name comes back through
 * displayTitle. The presenter is attached in onCreate and detached in onDestroy, so its callbacks
 * reach this activity only in between.
 */
package com.renbemex.lolsumo.ui.match_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.inject.InjectableActivity;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import javax.inject.Inject;

/**
 * Shows one match: its detail and comparison in the first tab, the core-build item coach in the
 * second.
 */
public class MatchActivity extends InjectableActivity implements MatchView {
    private static final String EXTRA_MATCH_ID = "EXTRA_MATCH_ID";
    private static final String EXTRA_ORIGIN = "EXTRA_ORIGIN";

    /** The screen a match was opened from. */
    public enum MatchOriginScreen {
        DOJO_SCREEN, TIMELINE
    }

    @Inject
    MatchPresenter presenter;
    @Inject
    EventTracker analyticsController;
    @Inject
    AnalyticsEventTracker<AnalyticEvent> analytics;
    @Inject
    LolsumoLogger logger;

    /**
     * The origin is stored as the enum's name; for example, TIMELINE becomes "TIMELINE", which
     * onCreate compares back by name.
     */
    public static Intent createIntent(Context context, long matchId, MatchOriginScreen origin) {
        return new Intent(context, MatchActivity.class)
                .putExtra(EXTRA_MATCH_ID, matchId)
                .putExtra(EXTRA_ORIGIN, origin.name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        getComponent().inject(this);
        // Logs, for example, "Screen MatchActivity", which reaches the breadcrumbs through the
        // logger.
        logger.logScreenName(getClass().getSimpleName());
        setUpToolbar();
        // A missing id reads as 0L, and that value still goes to the fragments and the presenter.
        final long matchId = getIntent().getLongExtra(EXTRA_MATCH_ID, 0L);
        // A match opened from a feed card gets the comparison with the compared match.
        final boolean openedFromCard = MatchOriginScreen.TIMELINE.name().equals(getIntent().getStringExtra(EXTRA_ORIGIN));
        ViewPager pager = findViewById(R.id.matchPager);
        // FragmentPagerAdapter calls getItem only when no fragment is saved for a position, so
        // after recreation the restored fragments keep their own arguments.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the detail and every other position is the coach; with getCount
                // returning 2, that means only position 1.
                return position == 0
                        ? MatchDetailFragment.Companion.createInstance(openedFromCard, matchId)
                        : CoreBuildCoachFragment.newInstance(matchId);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.match_tab_detail : R.string.match_tab_item_coach);
            }
        });
        ((TabLayout) findViewById(R.id.matchTabs)).setupWithViewPager(pager);
        // Attached before load so that callbacks such as displayTitle have a view to reach.
        presenter.attach(this);
        presenter.load(matchId);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so that no presenter callback lands on a destroyed
        // activity.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void displayTitle(String championName) {
        setTitle(championName);
    }
}
