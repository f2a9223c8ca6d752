/*
 * Hosts the feed tabs in a ViewPager filled by MainPagerAdapter and links a TabLayout to it.
 * onCreate sets the layout, injects the trackers, sets up the toolbar and only then builds the
 * pager and tabs.
 */
package com.renbemex.lolsumo.ui.timeline;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.inject.InjectableActivity;
import com.renbemex.lolsumo.ui.main.MainPagerAdapter;

import javax.inject.Inject;

/**
 * The feed: tabs Pros, My feed and Friends. My feed starts empty and loads its own timeline.
 */
public class TimelineActivity extends InjectableActivity {

    @Inject
    EventTracker eventTracker;
    @Inject
    AnalyticsEventTracker<AnalyticsEvent> analyticsEventTracker;
    @Inject
    AnalyticsEventTracker<AnalyticEvent> analyticEventTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline);
        // Injection follows setContentView; the three trackers are null before this line.
        getComponent().inject(this);
        setUpToolbar();
        ViewPager pager = findViewById(R.id.timelinePager);
        // The adapter has to be set before the current item is chosen, since index 1 only exists
        // once the adapter supplies pages, and before the tabs are linked, because
        // setupWithViewPager builds its tabs from the adapter's page titles.
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), null, getResources()));
        // Opens on My feed.
        pager.setCurrentItem(1);
        ((TabLayout) findViewById(R.id.timelineTabs)).setupWithViewPager(pager);
    }
}
