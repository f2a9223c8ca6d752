package com.renbemex.lolsumo.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog;
import com.renbemex.lolsumo.ui.info.InfoTextActivity;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.observers.TestObserver;

/**
 * M1, M2, M3, M5: the lock prompt leads to the offer page, whose purchase stays unpaid; the
 * special-offer reminder leads to the Pro tab or the payment policy.
 */
public class OfferScreensTest extends ScreenTest {

    @Test
    public void theLockPromptOpensTheOfferAndAPurchaseStaysUnpaid() throws Exception {
        addSummoner();
        Intent lock = DojoLockDialog.createIntent(RuntimeEnvironment.getApplication(), R.string.app_name, "Pro only", R.drawable.ic_launcher);
        DojoLockDialog dialog = Robolectric.buildActivity(DojoLockDialog.class, lock).setup().get();
        dialog.findViewById(R.id.btnDialogConfirm).performClick();
        Intent offer = nextStarted(dialog);
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());

        OfferActivity page = Robolectric.buildActivity(OfferActivity.class, offer).setup().get();
        until(() -> page.findViewById(R.id.layoutSpecialOfferPrice) != null);
        assertEquals("Go Pro", ((TextView) page.findViewById(R.id.txtOfferTitle)).getText().toString());

        page.findViewById(R.id.layoutSpecialOfferPrice).performClick();
        // The store stand-in starts no purchase flow: the page says so and the account stays free.
        until(() -> ShadowDialog.getLatestDialog() != null
                || page.findViewById(R.id.txtOfferBillingError).getVisibility() == View.VISIBLE);
        assertFalse(value(app().loginInteractor().isUserPremium()));
    }

    @Test
    public void theReminderLeadsToTheProTabOrThePaymentPolicy() throws Exception {
        TestObserver<DynamicOfferReminder> reminder = app().offerInteractor().offerReminder(true).test();
        until(reminder::isTerminated);
        Intent intent = OfferReminderActivity.Companion.intent(RuntimeEnvironment.getApplication(), reminder.values().get(0));
        OfferReminderActivity screen = Robolectric.buildActivity(OfferReminderActivity.class, intent).setup().get();
        until(() -> screen.findViewById(R.id.txtPaymentPolicy).hasOnClickListeners());

        screen.findViewById(R.id.txtPaymentPolicy).performClick();
        assertEquals(InfoTextActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.btnBuyPro).performClick();
        Intent main = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.TAB_PRO, main.getIntExtra(MainActivity.EXTRA_SELECTED_TAB, -1));
        assertTrue(screen.isFinishing());
    }
}
