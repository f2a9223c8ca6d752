/*
 * Restarts the main screen in a new task after a Pro purchase. NEW_TASK with CLEAR_TASK removes
 * every activity in the task and allows a non-activity context, and the intent asks for no
 * purchase and no push event.
 */
package com.renbemex.lolsumo.ui.main;

import android.content.Context;
import android.content.Intent;

import com.renbemex.lolsumo.ui.offer.ProAfterPurchaseHandler;

/**
 * After a purchase in the main screen's Pro tab, the main screen starts over on its Training tab so
 * every tab shows the Pro content.
 */
public final class MainAfterPurchaseHandler implements ProAfterPurchaseHandler {
    @Override
    public void doAfterPurchase(Context context) {
        context.startActivity(MainActivity.Companion.create(context, false, false, null, false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
