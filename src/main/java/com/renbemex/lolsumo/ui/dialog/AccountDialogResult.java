/*
 * Tells the caller of the account dialog which of its two actions the user picked.
 */
package com.renbemex.lolsumo.ui.dialog;

/**
 * What the user chose in the account dialog: log in to an account, or change the summoner.
 */
public enum AccountDialogResult {
    ACCOUNT,
    CHANGE_SUMMONER
}
