/*
 * Runs at every launch. After injection it hands itself to RouterPresenter and counts the session.
 * It then opens the no-connection screen or lets checkRoute pick a destination through the
 * RouterView callbacks. Every destination except consent goes through open, which also finishes
 * the router so back does not return to it.
 */
package com.renbemex.lolsumo.ui.router;

import android.content.Intent;
import android.os.Bundle;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.BaseActivity;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentActivity;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.main.MainNoConnectionActivity;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderActivity;
import com.renbemex.lolsumo.ui.tutorial.TutorialActivity;
import com.renbemex.lolsumo.ui.whats_new.WhatsNewActivity;

/**
 * The launcher: counts the session, checks the network, and opens the screen RouterPresenter picks.
 */
public class RouterActivity extends BaseActivity implements RouterView {
    /**
     * Lets onActivityResult tell the consent form's result apart from any other request.
     */
    private static final int REQUEST_CONSENT = 1;

    RouterPresenter presenter;
    AnalyticsEventTracker<AnalyticEvent> analytics;
    LolsumoLogger logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        presenter.takeView(this);
        // The session is counted before the network check, so an offline start is counted too.
        presenter.startSession();
        if (!presenter.isNetworkAvailable(this)) {
            startActivity(MainNoConnectionActivity.createIntent(this));
            finish();
            // Stops here so checkRoute never runs after an offline start has finished the router.
            return;
        }
        presenter.checkRoute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearSubscriptions();
    }

    @Override
    public void openTutorialScreen() {
        open(new Intent(this, TutorialActivity.class));
    }

    @Override
    public void openWhatsNewScreen() {
        open(new Intent(this, WhatsNewActivity.class));
    }

    @Override
    public void openSpecialOffer(DynamicOfferReminder offerReminder) {
        open(OfferReminderActivity.Companion.intent(this, offerReminder));
    }

    @Override
    public void openMainScreen() {
        open(MainActivity.Companion.create(this, false, false, null, false));
    }

    /** The router stays below the consent form and goes on from where it left once the form is done. */
    @Override
    public void openConsentScreen() {
        startActivityForResult(new Intent(this, PendingConsentActivity.class), REQUEST_CONSENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the consent form's result is handled here; the base class gets every result first.
        if (requestCode != REQUEST_CONSENT) {
            return;
        }
        // Accepting moves on to the special-offer check. Any other result, such as RESULT_CANCELED
        // from back, finishes the router without opening a screen.
        if (resultCode == RESULT_OK) {
            presenter.checkSpecialOffers();
        } else {
            finish();
        }
    }

    private void open(Intent intent) {
        startActivity(intent);
        finish();
    }
}
