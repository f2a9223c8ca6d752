/*
 * Shows a static explanation layout with a single OK button that only closes the activity. It
 * reads no arguments and returns no result.
 */
package com.renbemex.lolsumo.ui.dialog;

import android.os.Bundle;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.inject.InjectableDialogActivity;

/**
 * Explains the tactical (lane pressure) map of the dojo screen.
 */
public class TacticalMapInfoDialog extends InjectableDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tactical_map_info);
        getComponent().inject(this);
        findViewById(R.id.tacticalMapOk).setOnClickListener(v -> finish());
    }
}
