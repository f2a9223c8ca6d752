/*
 * Checks a connected BillingInteractor under Robolectric with trampoline schedulers, so every
 * stream runs on the calling thread. An account with no purchases must own nothing, restore
 * nothing and get no SKU details. A purchase must fail with BillingException and never invoke the
 * purchase-flow callback.
 */
package com.renbemex.lolsumo.billing.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.IntentSender;

import com.renbemex.lolsumo.billing.exception.BillingException;
import com.renbemex.lolsumo.billing.model.ProductType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class BillingInteractorTest {

    private BillingInteractor connected() {
        // With trampoline schedulers, the test() observers see their results before they return.
        BillingInteractor interactor = new BillingInteractor(Schedulers.trampoline(), Schedulers.trampoline());
        interactor.bindService(RuntimeEnvironment.getApplication(), "com.renbemex.lolsumo");
        // onServiceConnected is called directly with a null name and binder, which puts the
        // interactor in its connected state without a real service.
        interactor.getService().onServiceConnected(null, null);
        return interactor;
    }

    @Test
    public void anAccountThatPaidNothingOwnsNothingAndRestoresNothing() {
        BillingInteractor interactor = connected();

        interactor.ownedPurchases(ProductType.SUBS).test().assertNoValues().assertComplete();
        interactor.queryPurchase("com.renbemex.lolsumo").test().assertNoValues().assertComplete();
        assertEquals(0, interactor.querySkus(Arrays.asList("com.lolsumo.pro.yearly"), ProductType.SUBS).blockingFirst().size());
    }

    @Test
    public void aPurchaseFailsWithoutStartingAPurchaseFlow() {
        // A one-element array lets the anonymous callback record that it ran.
        final boolean[] started = {false};
        connected().purchase("com.lolsumo.pro.yearly", new Function2<IntentSender, Integer, Unit>() {
            @Override
            public Unit invoke(IntentSender sender, Integer requestCode) {
                started[0] = true;
                return Unit.INSTANCE;
            }
        }, ProductType.SUBS).test().assertError(BillingException.class);

        assertFalse(started[0]);
    }
}
