/*
 * Checks the consent screens against the consent interactor. A form is answered through
 * tickAndSubmit, and the stored answers are then read back through configuration or pending. The
 * router test chains the screens by hand. It takes the router's launch intent, builds the consent
 * form from it, and returns the form's result to the router the way Android would.
 */
package com.renbemex.lolsumo.ui.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentActivity;
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsActivity;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.observers.TestObserver;

/**
 * The pending consents are answered once; the privacy settings change them later. The
 * start goes on from the consent form to where the router would have gone.
 */
public class ConsentScreensTest extends ScreenTest {

    /** Waits for the items, ticks the one at the given row and submits. */
    private static void tickAndSubmit(Activity screen, int row) throws Exception {
        // The form adds its three items once the consent data arrives, so the child count is
        // awaited before any click.
        ViewGroup items = screen.findViewById(R.id.consentContainer);
        until(() -> items.getChildCount() == 3);
        // Only "Send crash reports" is required, and it comes checked: submitting is possible.
        assertTrue(screen.findViewById(R.id.consentBtn).isEnabled());
        // performClick toggles the box at that row; the stored configuration is then checked for
        // the new state.
        items.getChildAt(row).findViewById(R.id.consentCheckbox).performClick();
        screen.findViewById(R.id.consentBtn).performClick();
        // Finishing the screen is the sign that the answers were submitted.
        until(screen::isFinishing);
    }

    private static Consent configuration() throws Exception {
        TestObserver<Consent> consent = app().consentInteractor().configuration().test();
        until(consent::isTerminated);
        // Reads the first configuration the interactor emits, after waiting for the call to end.
        return consent.values().get(0);
    }

    @Test
    public void pendingConsentsAreAnsweredOnce() throws Exception {
        tickAndSubmit(Robolectric.buildActivity(PendingConsentActivity.class).setup().get(), 0);
        TestObserver<Consent> pending = app().consentInteractor().pending().test();
        until(pending::isTerminated);
        // No value from pending means nothing is left to answer.
        pending.assertNoValues();
        assertTrue(configuration().getItems().get(0).getChecked());
    }

    @Test
    public void theStartGoesOnToTheMainScreenOnceTheConsentsAreAnswered() throws Exception {
        addSummoner();
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class).setup().get();
        // With a summoner added and the consents still open, the router's first launch is the
        // consent form.
        Intent consent = nextStarted(router);
        assertEquals(PendingConsentActivity.class.getName(), consent.getComponent().getClassName());
        PendingConsentActivity form = Robolectric.buildActivity(PendingConsentActivity.class, consent).setup().get();
        tickAndSubmit(form, 0);
        // receiveResult delivers the form's result code and data to the router for the request
        // that launched it.
        shadowOf(router).receiveResult(consent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Once the consents are answered, the router goes on to MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(router).getComponent().getClassName());
    }

    @Test
    public void privacySettingsShowAndChangeTheChoices() throws Exception {
        PrivacySettingsActivity settings = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        ViewGroup items = settings.findViewById(R.id.consentContainer);
        until(() -> items.getChildCount() == 3);
        // In the settings, the second item starts unchecked before the tick.
        assertEquals(false, ((CheckBox) items.getChildAt(1).findViewById(R.id.consentCheckbox)).isChecked());
        tickAndSubmit(settings, 1);
        assertTrue(configuration().getItems().get(1).getChecked());
    }
}
