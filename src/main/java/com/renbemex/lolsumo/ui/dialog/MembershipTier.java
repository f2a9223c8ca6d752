/*
 * Passed to FeatureAccessDialog.newIntent; PRO is its only value.
 */
package com.renbemex.lolsumo.ui.dialog;

/**
 * The membership whose features FeatureAccessDialog announces.
 */
public enum MembershipTier {
    PRO
}
