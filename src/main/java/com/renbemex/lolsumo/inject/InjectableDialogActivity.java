package com.renbemex.lolsumo.inject;

import com.renbemex.lolsumo.di.ModalActivity;

/**
 * An injectable activity shown as a dialog.
 */
public abstract class InjectableDialogActivity extends ModalActivity {
}
