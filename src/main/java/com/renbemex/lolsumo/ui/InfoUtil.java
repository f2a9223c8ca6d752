/*
 * Single-instance helper that opens InfoTextActivity with the payment policy text from resources.
 * The text and the companion's payment-policy value go into the intent as extras built by
 * InfoTextActivity.Companion.
 */
package com.renbemex.lolsumo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;


import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.info.InfoTextActivity;

public final class InfoUtil {
    /**
     * Set once in the static initializer. The private constructor blocks any other instance.
     */
    public static final com.renbemex.lolsumo.ui.InfoUtil INSTANCE;

    public final void callPaymentPolicyActivity(Activity activity, Resources resources) {
        // A null activity makes the call do nothing. Once the activity is non-null, resources must
        // be non-null as well.
        if (activity != null) {
            Intent intent = new Intent((Context) activity, InfoTextActivity.class);
            InfoTextActivity.Companion companion = InfoTextActivity.Companion;
            String paymentPolicy = resources.getString(R.string.payment_policy);
            CharSequence text = (CharSequence) paymentPolicy;
            Bundle extras = companion.createArguments(text, InfoTextActivity.Companion.getPaymentPolicy());
            intent.putExtras(extras);
            activity.startActivity(intent);
        }
    }

    private InfoUtil() {
    }

    static {
        InfoUtil instance = new InfoUtil();
        INSTANCE = instance;
    }
}
