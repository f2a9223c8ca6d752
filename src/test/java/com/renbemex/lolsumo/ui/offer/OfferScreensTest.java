/*
 * Runs the offer screens inside the app's full graph from ScreenTest, with a summoner added. The
 * lock dialog's confirm starts OfferActivity, and a tap on its price leaves the account free. A
 * store result delivered straight to the offer fragment unlocks Pro only after the backend account
 * is made Pro. The last test loads an offer reminder from the offer interactor and checks both
 * ways out of the reminder screen, each through the intent it starts.
 */
package com.renbemex.lolsumo.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.billing.BillingConstants;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog;
import com.renbemex.lolsumo.ui.dialog.FeatureAccessDialog;
import com.renbemex.lolsumo.ui.info.InfoTextActivity;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.observers.TestObserver;

/**
 * The lock prompt leads to the offer page, whose purchase stays unpaid; the
 * special-offer reminder leads to the Pro tab or the payment policy.
 */
public class OfferScreensTest extends ScreenTest {

    @Test
    public void theLockPromptOpensTheOfferAndAPurchaseStaysUnpaid() throws Exception {
        addSummoner();
        // The lock dialog gets a title resource, a message and an icon.
        Intent lock = DojoLockDialog.createIntent(RuntimeEnvironment.getApplication(), R.string.app_name, "Pro only", R.drawable.ic_launcher);
        DojoLockDialog dialog = Robolectric.buildActivity(DojoLockDialog.class, lock).setup().get();
        dialog.findViewById(R.id.btnDialogConfirm).performClick();
        Intent offer = nextStarted(dialog);
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());

        OfferActivity page = Robolectric.buildActivity(OfferActivity.class, offer).setup().get();
        // The price layout appears only once the offer has loaded.
        until(() -> page.findViewById(R.id.layoutSpecialOfferPrice) != null);
        assertEquals("Go Pro", ((TextView) page.findViewById(R.id.txtOfferTitle)).getText().toString());

        page.findViewById(R.id.layoutSpecialOfferPrice).performClick();
        // The store stand-in starts no purchase flow: the page says so and the account stays free.
        until(() -> ShadowDialog.getLatestDialog() != null
                || page.findViewById(R.id.txtOfferBillingError).getVisibility() == View.VISIBLE);
        // Whichever outcome the click produced, isUserPremium must still be false.
        assertFalse(value(app().loginInteractor().isUserPremium()));
    }

    @Test
    public void aStorePurchaseUnlocksOnlyOnceTheBackendAcceptsItsReceipt() throws Exception {
        addSummoner();
        OfferActivity page = Robolectric.buildActivity(OfferActivity.class).setup().get();
        until(() -> page.findViewById(R.id.layoutSpecialOfferPrice) != null);
        // The page's first fragment receives the store results below.
        Fragment offer = page.getSupportFragmentManager().getFragments().get(0);
        // The test's own call: the store reports a finished yearly purchase.
        BillingConstants billing = BillingConstants.instance;
        Intent bought = new Intent()
                .putExtra(billing.getResponseCode(), billing.getResultOk())
                .putExtra(billing.getInAppPurchaseData(), "{\"orderId\":\"order-1\",\"productId\":\"lolsumo.pro.yearly\","
                        + "\"purchaseToken\":\"purchase-token\",\"autoRenewing\":true}")
                .putExtra(billing.getInAppDataSignature(), "");
        // The request code is read from IBillingInteractor's companion and passed along with each
        // result.
        int request = IBillingInteractor.COMPANION.getBILLING_REQUEST_CODE();

        // The backend finds the receipt invalid: a "technical issues" message, no unlock.
        offer.onActivityResult(request, Activity.RESULT_OK, bought);
        // A dialog is the only response: no activity starts and the account stays free.
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(value(app().loginInteractor().isUserPremium()));

        // The same purchase intent is delivered again after the backend account is made Pro. This
        // time FeatureAccessDialog starts and the app reads the user as premium.
        backend.setPro(value(app().loginInteractor().activeAccount()).getToken(), true);
        offer.onActivityResult(request, Activity.RESULT_OK, bought);
        assertEquals(FeatureAccessDialog.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(value(app().loginInteractor().isUserPremium()));
    }

    @Test
    public void theReminderLeadsToTheProTabOrThePaymentPolicy() throws Exception {
        // test() subscribes at once, and the screen is built from the first reminder after the
        // stream has terminated.
        TestObserver<DynamicOfferReminder> reminder = app().offerInteractor().offerReminder(true).test();
        until(reminder::isTerminated);
        Intent intent = OfferReminderActivity.Companion.intent(RuntimeEnvironment.getApplication(), reminder.values().get(0));
        OfferReminderActivity screen = Robolectric.buildActivity(OfferReminderActivity.class, intent).setup().get();
        // The click listener is set asynchronously, so the test waits until it exists before
        // clicking.
        until(() -> screen.findViewById(R.id.txtPaymentPolicy).hasOnClickListeners());

        screen.findViewById(R.id.txtPaymentPolicy).performClick();
        assertEquals(InfoTextActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.btnBuyPro).performClick();
        Intent main = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A default of -1 makes a missing tab extra fail the check.
        assertEquals(MainActivity.TAB_PRO, main.getIntExtra(MainActivity.EXTRA_SELECTED_TAB, -1));
        // Buying Pro also closes the reminder screen.
        assertTrue(screen.isFinishing());
    }
}
