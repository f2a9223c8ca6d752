package com.renbemex.lolsumo.ui.account;

import com.renbemex.lolsumo.ui.ExecutorView;

/**
 * Contract a token-entry screen fulfils beyond ExecutorView, letting a caller drive its loading
 * state, submit button, errors and input.
 */
public interface TokenView extends ExecutorView
{
    void showLoading();

    void hideLoading();

    void setSubmitEnabled(Boolean value);

    void showTokenError();

    void onResume2();

    void buildComponent();

    void clearInput();

    void onBackPressed();
}
