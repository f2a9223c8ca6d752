/*
 * Identifies which account menu entry was tapped; each entry row carries one.
 */
package com.renbemex.lolsumo.ui;

/**
 * What an entry of the account menu does when tapped.
 */
public enum AccountMenuAction {
    MORE,
    PRIVACY_SETTINGS,
    REDDIT,
    SHARE,
    RATE,
    DEV_CONSOLE,
    RESTORE,
    GET_PRO,
    PRO_INFO,
    CUSTOM_URL
}
