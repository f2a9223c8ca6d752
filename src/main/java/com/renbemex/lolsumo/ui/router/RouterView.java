/*
 * RouterActivity implements this. Each open method starts one destination, and all of them except
 * openConsentScreen also finish the router.
 */
package com.renbemex.lolsumo.ui.router;

import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;

/**
 * The screens RouterPresenter sends the user to at start.
 */
public interface RouterView {

    void openTutorialScreen();

    void openMainScreen();

    void openWhatsNewScreen();

    void openConsentScreen();

    void openSpecialOffer(DynamicOfferReminder offerReminder);

    /** Closes the router, as once a link has opened its screen. */
    void finish();
}
