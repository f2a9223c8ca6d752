/*
 * Each test builds one dialog activity, clicks its main action, and checks both the intent it
 * launches and the state it leaves behind in a repository or in preferences. The survey case also
 * checks that answering moves getSurvey on to the next seeded survey.
 */
package com.renbemex.lolsumo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue;
import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsDialog;
import com.renbemex.lolsumo.ui.survey.SurveyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/**
 * The survey, rating, invitation and beta dialogs each lead where they say and remember
 * the answer.
 */
public class DialogsTest extends ScreenTest {

    /**
     * Waits for and returns the survey the repository offers at this moment; after the dialog
     * closes, it shows what took the answered one's place.
     */
    private static Survey pendingSurvey() throws Exception {
        TestObserver<Survey> survey = app().surveyRepository().getSurvey().test();
        until(survey::isTerminated);
        return survey.values().get(0);
    }

    @Test
    public void takingTheSurveyOpensItsPageAndTheNextOneFollows() throws Exception {
        Intent intent = SurveyDialog.createIntent(RuntimeEnvironment.getApplication(), pendingSurvey());
        SurveyDialog dialog = Robolectric.buildActivity(SurveyDialog.class, intent).setup().get();
        dialog.findViewById(R.id.surveyTake).performClick();
        // The page URL and the next survey id asserted below come from the seed file.
        Intent page = nextStarted(dialog);
        assertEquals("https://survey.example/s-2026-12", page.getDataString());
        // The dialog closes after opening the page; only then is the next survey read.
        until(dialog::isFinishing);
        assertEquals("s-2026-12b", pendingSurvey().getId());
    }

    @Test
    public void fiveStarsLeadToTheStoreAndAreRemembered() throws Exception {
        RateDialog dialog = Robolectric.buildActivity(RateDialog.class).setup().get();
        ((RatingBar) dialog.findViewById(R.id.rb_app)).setRating(5f);
        dialog.findViewById(R.id.bt_review).performClick();
        // The market scheme with the package name as id opens the app's store listing.
        assertEquals("market://details?id=" + dialog.getPackageName(), nextStarted(dialog).getDataString());
        assertTrue(dialog.isFinishing());
        // The reviewed flag is polled rather than read once, since it may be saved after the click
        // returns.
        until(() -> dialog.getRateRepository().getRating().blockingGet().getReviewed());
    }

    @Test
    public void theGeneralInviteSharesTheAppLink() throws Exception {
        // Companion reaches the intent factory of the Kotlin companion object from Java.
        Intent intent = InviteFriendsDialog.Companion.intent(RuntimeEnvironment.getApplication(), AnalyticsValue.DIRECT.getValue());
        InviteFriendsDialog dialog = Robolectric.buildActivity(InviteFriendsDialog.class, intent).setup().get();
        // The button only gets its listener after the dialog loads, so a click before that would
        // do nothing.
        until(() -> dialog.findViewById(R.id.btnGeneralInvite).hasOnClickListeners());
        dialog.findViewById(R.id.btnGeneralInvite).performClick();
        Intent chooser = nextStarted(dialog);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent under EXTRA_INTENT; its text must be a link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http"));
    }

    @Test
    public void optingIntoTheBetaOpensTheSignUpOnce() throws Exception {
        BetaDialog dialog = Robolectric.buildActivity(BetaDialog.class).setup().get();
        dialog.findViewById(R.id.betaOptIn).performClick();
        assertTrue(nextStarted(dialog).getDataString().contains(dialog.getPackageName()));
        assertTrue(dialog.isFinishing());
        // The answer is kept as the KEY_BETA_ANSWERED preference, read back through the app's
        // preferences controller.
        assertTrue(app().preferencesController().getBoolean(BetaDialog.KEY_BETA_ANSWERED));
    }
}
