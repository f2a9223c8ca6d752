/*
 * Shows the payment policy link and the installed version name, read from the package manager when
 * the activity is created.
 */
package com.renbemex.lolsumo.ui.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.inject.InjectableActivity;
import com.renbemex.lolsumo.ui.InfoUtil;

import javax.inject.Inject;

/**
 * The "More" page of the account menu: the payment policy and the app version.
 */
public class MoreActivity extends InjectableActivity {

    @Inject
    AnalyticsEventTracker<AnalyticsEvent> analyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Injection runs after the layout is set and before any injected field is used.
        getComponent().inject(this);
        setUpToolbar();
        // The listener passes this activity and its resources on when opening the payment policy
        // page.
        findViewById(R.id.morePaymentPolicy).setOnClickListener(
                v -> InfoUtil.INSTANCE.callPaymentPolicyActivity(this, getResources()));
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        ((TextView) findViewById(R.id.moreVersion)).setText(getString(R.string.version) + " " + versionName);
    }
}
