/*
 * Follows the pending-consent flow without showing loading itself, because its presenter's load
 * does that. On destroy it detaches the presenter only when injection has happened.
 */
package com.renbemex.lolsumo.ui.consent.settings;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.consent.ConsentActivity;

import javax.inject.Inject;

/**
 * Lets the user review and change the consents given before.
 */
public class PrivacySettingsActivity extends ConsentActivity {

    @Inject
    PrivacySettingsPresenter presenter;

    @Override
    public void load() {
        getComponent().inject(this);
        presenter.attach(this);
        findViewById(R.id.consentBtn).setOnClickListener(v -> presenter.save(getItems()));
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
    }
}
