/*
 * Shows a text field pre-filled with the stored override, if one exists. On save it writes the
 * trimmed text under KEY_CUSTOM_URL, or removes the key when the text is empty. Cancel closes
 * without writing.
 */
package com.renbemex.lolsumo.ui.dialog;

import android.os.Bundle;
import android.widget.EditText;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.inject.InjectableDialogActivity;
import com.renbemex.lolsumo.persistence.PreferencesController;

import javax.inject.Inject;

/**
 * Developer dialog that overrides the server URL the network layer uses. An empty entry removes
 * the override. The network layer reads the setting when it is built, so it takes effect on the
 * next start.
 */
public class CustomUrlDialog extends InjectableDialogActivity {
    public static final String KEY_CUSTOM_URL = "dev_custom_url";

    @Inject
    PreferencesController prefController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_url);
        getComponent().inject(this);
        final EditText urlInput = findViewById(R.id.customUrlInput);
        // Checking contains first leaves the field empty when no override is stored.
        if (prefController.contains(KEY_CUSTOM_URL)) {
            urlInput.setText(prefController.getString(KEY_CUSTOM_URL));
        }
        findViewById(R.id.customUrlSave).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, so such input clears the
            // override.
            save(urlInput.getText().toString().trim());
            finish();
        });
        findViewById(R.id.customUrlCancel).setOnClickListener(v -> finish());
    }

    void save(String url) {
        if (url.isEmpty()) {
            prefController.remove(KEY_CUSTOM_URL);
        } else {
            prefController.putString(KEY_CUSTOM_URL, url);
        }
    }
}
