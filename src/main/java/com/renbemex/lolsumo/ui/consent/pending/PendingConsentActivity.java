/*
 * Injection happens inside load, so the presenter is null until load runs. Load then attaches the
 * activity, wires the button to save the current items, shows loading and starts the load.
 */
package com.renbemex.lolsumo.ui.consent.pending;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.ui.consent.ConsentActivity;

import javax.inject.Inject;

/**
 * Asks for the consents the user has not answered yet; submitting is possible once every required
 * item is checked.
 */
public class PendingConsentActivity extends ConsentActivity {

    @Inject
    PendingConsentPresenter presenter;
    @Inject
    AnalyticsEventTracker<AnalyticEvent> tracker;

    @Override
    public void load() {
        getComponent().inject(this);
        presenter.attach(this);
        findViewById(R.id.consentBtn).setOnClickListener(v -> presenter.save(getItems()));
        displayLoading();
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before load injected the presenter.
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }
}
