/*
 * A dialog activity with two buttons. Both buttons send an analytics event, store the answer in
 * preferences and close the dialog. Opting in also fires a view intent for a sign-up page built
 * from a string resource and the package name.
 */
package com.renbemex.lolsumo.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.inject.InjectableDialogActivity;
import com.renbemex.lolsumo.persistence.PreferencesController;

import javax.inject.Inject;

/**
 * Invites the user to the beta program. Either answer is remembered, so the invitation is asked
 * only once; opting in opens the store's beta sign-up page for this app.
 */
public class BetaDialog extends InjectableDialogActivity {
    /**
     * Preference key of the stored answer; this dialog writes true to it from either button.
     */
    public static final String KEY_BETA_ANSWERED = "beta_dialog_answered";

    @Inject
    EventTracker analyticsController;
    @Inject
    PreferencesController sharedPrefController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_beta);
        // Injection must run before any click, since both listeners use the injected tracker and
        // preferences.
        getComponent().inject(this);
        // Touches outside do not close the dialog; the two buttons are the paths that record an
        // answer.
        setFinishOnTouchOutside(false);
        findViewById(R.id.betaOptIn).setOnClickListener(v -> {
            analyticsController.trackBetaOptIn();
            answered();
            openBetaSignUp();
            finish();
        });
        findViewById(R.id.betaNotNow).setOnClickListener(v -> {
            analyticsController.trackBetaNotNow();
            answered();
            finish();
        });
    }

    private void answered() {
        sharedPrefController.putBoolean(KEY_BETA_ANSWERED, true);
    }

    private void openBetaSignUp() {
        // The resource string is formatted with the package name, so the page opened is for this
        // app's package.
        Uri uri = Uri.parse(getString(R.string.beta_signup_url, getPackageName()));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // No browser: nothing to open.
        }
    }
}
