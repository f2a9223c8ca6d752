/*
 * Injects itself, shows the tutorial layout and wires its start button to SummonerAddActivity,
 * passing true to that screen's intent factory. The tutorial finishes as it hands over, so it is
 * not left on the back stack behind the new screen.
 */
package com.renbemex.lolsumo.ui.tutorial;

import android.os.Bundle;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.BaseActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddActivity;

/**
 * First start with no summoner stored: explains the app and leads to adding a summoner.
 */
public class TutorialActivity extends BaseActivity {

    /**
     * Not annotated; TutorialActivityMembersInjector assigns both fields directly, so they stay
     * package-private.
     */
    EventTracker eventTracker;
    AnalyticsEventTracker<AnalyticEvent> analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_tutorial);
        findViewById(R.id.btnTutorialStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SummonerAddActivity.intentFactory.createIntent(TutorialActivity.this, true));
                finish();
            }
        });
    }
}
