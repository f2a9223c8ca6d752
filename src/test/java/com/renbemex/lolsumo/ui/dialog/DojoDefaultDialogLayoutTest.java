package com.renbemex.lolsumo.ui.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // SumoApplication is still on left-out.txt
public class DojoDefaultDialogLayoutTest {

    /** The views DojoDefaultDialog looks up, of the types it casts them to. */
    @Test
    public void defaultDialogLayoutHoldsTheViewsTheDialogBinds() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.dojo_default_dialog, null);

        assertTrue(root.findViewById(R.id.txtDialogTitle) instanceof TextView);
        assertTrue(root.findViewById(R.id.txtDialogMessage) instanceof TextView);
        assertTrue(root.findViewById(R.id.imgDialog) instanceof ImageView);
        assertTrue(root.findViewById(R.id.btnDialogCancel) instanceof TextView);
        View confirm = root.findViewById(R.id.btnDialogConfirm);
        assertTrue(confirm instanceof Button);
        // Without a cancel text the dialog sets margins through LinearLayout.LayoutParams.
        assertTrue(confirm.getLayoutParams() instanceof LinearLayout.LayoutParams);
    }
}
