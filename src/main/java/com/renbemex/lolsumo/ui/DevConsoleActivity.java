/*
 * Shows the package name, version, Android release and model in one text, with a button that opens
 * CustomUrlDialog.
 */
package com.renbemex.lolsumo.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.dialog.CustomUrlDialog;

/**
 * Developer console of test builds: the build and device, and the server-URL override.
 */
public class DevConsoleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_console);
        String build;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Example: version name 1.2 and code 34 give "1.2 (34)".
            build = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the build part is left empty instead of failing the
            // screen.
            build = "";
        }
        ((TextView) findViewById(R.id.devConsoleInfo)).setText(getString(R.string.dev_console_info,
                getPackageName(), build, Build.VERSION.RELEASE, Build.MODEL));
        // CustomUrlDialog is started as an activity through an explicit intent.
        findViewById(R.id.devConsoleCustomUrl).setOnClickListener(
                v -> startActivity(new Intent(this, CustomUrlDialog.class)));
    }
}
