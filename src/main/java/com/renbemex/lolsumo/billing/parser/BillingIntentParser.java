/*
 * Turns the pair of activity result code and returned intent into one PurchaseEvent;
 * BillingInteractor.purchaseResult relies on it.
 */
package com.renbemex.lolsumo.billing.parser;

import android.content.Intent;

import com.renbemex.lolsumo.billing.model.PurchaseEvent;

import kotlin.Pair;

/**
 * Reads the result code and data a purchase flow returns to onActivityResult.
 */
public interface BillingIntentParser {
    PurchaseEvent parseResult(Pair<Integer, ? extends Intent> input);
}
