/*
 * Form screen that turns a typed summoner name and a chosen region into a presenter load. The
 * region starts at EUW and changes only through RegionActivity's result. Tapping add trims the
 * name, tracks the event and calls SummonerAddPresenter.loadData, which reports back through
 * displayLoading, hideLoading, displayError or summonerAdded. The presenter is attached in
 * onCreate and detached in onDestroy before the activity goes.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.inject.InjectableActivity;
import com.renbemex.lolsumo.ui.common.RegionFormatter;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.router.RouterActivity;
import com.renbemex.lolsumo.ui.summoner.RegionActivity;

import javax.inject.Inject;

/**
 * Adds a summoner by name and region. On a first start (from the tutorial) it then restarts the
 * app's routing; otherwise it returns RESULT_OK to the summoner list.
 */
public class SummonerAddActivity extends InjectableActivity implements SummonerAddView {
    private static final String EXTRA_FIRST_START = "EXTRA_FIRST_START";
    /**
     * Request code that onActivityResult matches to tell the region picker's result apart from
     * others.
     */
    private static final int REQUEST_REGION = 1;

    public static final IntentFactory intentFactory = new IntentFactory();

    /** Builds the intent that opens this screen. */
    public static final class IntentFactory {
        /**
         * firstStart decides, in summonerAdded, whether the app's routing restarts or a result
         * goes back to the caller.
         */
        public Intent createIntent(Context context, Boolean firstStart) {
            return new Intent(context, SummonerAddActivity.class).putExtra(EXTRA_FIRST_START, firstStart);
        }
    }

    @Inject
    EventTracker eventTracker;
    @Inject
    AnalyticsEventTracker<AnalyticsEvent> selectionBus;
    @Inject
    AnalyticsEventTracker<AnalyticEvent> analyticsBus;
    @Inject
    SummonerAddPresenter presenter;
    @Inject
    ThreadExecutor interactor;

    /**
     * Default server until the picker returns another one.
     */
    private Region region = Region.EUW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summoner_add);
        getComponent().inject(this);
        // Needs the layout set above, since it writes into the region field.
        showRegion();
        findViewById(R.id.summonerRegion).setOnClickListener(
                v -> startActivityForResult(new Intent(this, RegionActivity.class), REQUEST_REGION));
        findViewById(R.id.summonerAdd).setOnClickListener(v -> add());
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    /**
     * Example: "  abc " is sent as "abc"; a name that is empty after trimming is dropped before
     * tracking, so neither an event nor a load happens.
     */
    private void add() {
        String name = ((EditText) findViewById(R.id.summonerName)).getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        eventTracker.trackOnboardingAddSummoner();
        presenter.loadData(name, region);
    }

    private void showRegion() {
        ((TextView) findViewById(R.id.summonerRegion)).setText(RegionFormatter.INSTANCE.format(region, getResources()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker gives RESULT_CANCELED and keeps the current region; the cast
        // holds because RegionActivity puts a Region under that key.
        if (requestCode == REQUEST_REGION && resultCode == Activity.RESULT_OK && data != null) {
            region = (Region) data.getSerializableExtra(RegionActivity.EXTRA_REGION);
            showRegion();
        }
    }

    @Override
    public ThreadExecutor getExecutor() {
        return interactor;
    }

    @Override
    public void summonerAdded() {
        // An intent without the extra counts as not a first start.
        if (getIntent().getBooleanExtra(EXTRA_FIRST_START, false)) {
            startActivity(new Intent(this, RouterActivity.class));
        } else {
            setResult(Activity.RESULT_OK);
        }
        // Either way the form closes; on a first start no result is set, so the caller gets none.
        finish();
    }

    @Override
    public void displayLoading() {
        findViewById(R.id.summonerProgress).setVisibility(View.VISIBLE);
        // Disabling add while loading keeps a second tap from starting another load.
        findViewById(R.id.summonerAdd).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.summonerProgress).setVisibility(View.GONE);
        findViewById(R.id.summonerAdd).setEnabled(true);
    }

    @Override
    public void displayError(DojoDialogMessage error) {
        // Each error opens a new dialog under the errorDialog tag.
        DojoMessageDialog.newInstance(error).show(getSupportFragmentManager(), "errorDialog");
    }
}
