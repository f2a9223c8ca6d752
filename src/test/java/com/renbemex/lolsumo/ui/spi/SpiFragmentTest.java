package com.renbemex.lolsumo.ui.spi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.LiveBackendScreens;
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog;
import com.renbemex.lolsumo.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The SPI tab of the main screen, for the free account: the score, with its Pro parts locked. */
// Real bitmap decoding: a view without a bottom image decodes resource -1 to null, as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpiFragmentTest extends LiveBackendScreens {

    @Test
    public void freeAccountSeesTheScoreAndLockedSectionsThatOfferPro() throws Exception {
        addBlueSentinel();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.create(RuntimeEnvironment.getApplication(), false, false, null, false)).setup().get();
        ((ViewPager) main.findViewById(R.id.mainPager)).setCurrentItem(1);
        SpiFragment[] spi = new SpiFragment[1];
        until(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                spi[0] = fragment instanceof SpiFragment && fragment.getView() != null ? (SpiFragment) fragment : spi[0];
            }
            return spi[0] != null;
        });
        View view = spi[0].getView();
        until(() -> view.findViewById(R.id.llSpiLoadingHide).getVisibility() == View.VISIBLE);
        // The locked champion section shows sample rows behind its unlock button.
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnUnlockChampion).getVisibility());

        view.findViewById(R.id.btnUnlockChampion).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent lock = shadowOf(main).getNextStartedActivity();
        assertEquals(DojoLockDialog.class.getName(), lock.getComponent().getClassName());
    }
}
