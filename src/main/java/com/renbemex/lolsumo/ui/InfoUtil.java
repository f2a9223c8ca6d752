package com.renbemex.lolsumo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import kotlin.Metadata;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.info.InfoTextActivity;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\t", d2 = {"Lcom/renbemex/lolsumo/ui/InfoUtil;",
        "", "()V", "callPaymentPolicyActivity", "", "activity", "Landroid/app/Activity;", "resources",
        "Landroid/content/res/Resources;", "app_liveRelease"})
public final class InfoUtil {
    public static final com.renbemex.lolsumo.ui.InfoUtil INSTANCE;

    public final void callPaymentPolicyActivity(Activity activity, Resources resources) {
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
