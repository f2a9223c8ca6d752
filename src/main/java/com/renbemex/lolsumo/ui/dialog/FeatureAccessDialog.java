/*
 * newIntent packs the membership tier as an extra, and onCreate shows a fixed layout. The OK
 * button sets RESULT_OK and finishes. Leaving any other way, for example with back, ends with the
 * activity's default RESULT_CANCELED.
 */
package com.renbemex.lolsumo.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renbemex.lolsumo.R;

/**
 * Shown once the backend has confirmed a purchase: tells the user which features the membership
 * opened. Closing it returns RESULT_OK to the screen that made the purchase.
 */
public final class FeatureAccessDialog extends AppCompatActivity {
    private static final String PARAM_TIER = "PARAM_MEMBERSHIP_TIER";

    /**
     * The enum goes in through the Serializable overload of putExtra.
     */
    public static Intent newIntent(Context context, MembershipTier tier) {
        return new Intent(context, FeatureAccessDialog.class).putExtra(PARAM_TIER, tier);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feature_access);
        findViewById(R.id.btnFeatureAccessOk).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
