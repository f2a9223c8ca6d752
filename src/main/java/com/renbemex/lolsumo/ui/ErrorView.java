/*
 * Contract for a view that can display an error given as a DojoDialogMessage.
 */
package com.renbemex.lolsumo.ui;

import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

public interface ErrorView {
    public void displayError(DojoDialogMessage error);
}
