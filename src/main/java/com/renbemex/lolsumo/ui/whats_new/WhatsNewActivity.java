/*
 * Shows a fixed layout and closes itself when its continue button is tapped. It keeps no state.
 */
package com.renbemex.lolsumo.ui.whats_new;

import android.os.Bundle;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.di.BaseActivity;

/**
 * Shown once after an update: what this version brings.
 */
public class WhatsNewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);
        findViewById(R.id.btnWhatsNewContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing is the only action taken. Nothing is stored or tracked here.
                finish();
            }
        });
    }
}
