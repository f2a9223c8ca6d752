/*
 * The survey travels through intent extras: createIntent flattens a Survey into seven string
 * extras, and onCreate rebuilds it, fills the dialog and wires both buttons to SurveyPresenter.
 * The presenter answers through openSurvey, close or displayError, and all three end in finish.
 * The presenter is attached once injection is done in onCreate and detached in onDestroy, which
 * brackets every callback it can make to this dialog.
 */
package com.renbemex.lolsumo.ui.survey;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.inject.InjectableDialogActivity;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

import javax.inject.Inject;

/**
 * Offers a pending survey. Taking it marks it read and opens its page; declining marks it
 * canceled. Either way the dialog then closes.
 */
public class SurveyDialog extends InjectableDialogActivity implements SurveyView {
    /**
     * Keys shared by createIntent and onCreate; each Survey field must be written and read under
     * the same key.
     */
    private static final String EXTRA_ID = "EXTRA_SURVEY_ID";
    private static final String EXTRA_TITLE = "EXTRA_SURVEY_TITLE";
    private static final String EXTRA_TEXT = "EXTRA_SURVEY_TEXT";
    private static final String EXTRA_ACTION = "EXTRA_SURVEY_ACTION";
    private static final String EXTRA_IMAGE = "EXTRA_SURVEY_IMAGE";
    private static final String EXTRA_URL = "EXTRA_SURVEY_URL";
    private static final String EXTRA_TRACKING = "EXTRA_SURVEY_TRACKING";

    @Inject
    SurveyPresenter presenter;
    @Inject
    CrashReporter analytics;
    @Inject
    ImageLoader logger;
    @Inject
    AnalyticsEventTracker<AnalyticEvent> tracker;

    /**
     * Every Survey field becomes a string extra, and onCreate reads them back in the order the
     * Survey constructor takes them.
     */
    public static Intent createIntent(Context context, Survey survey) {
        return new Intent(context, SurveyDialog.class)
                .putExtra(EXTRA_ID, survey.getId())
                .putExtra(EXTRA_TITLE, survey.getTitle())
                .putExtra(EXTRA_TEXT, survey.getText())
                .putExtra(EXTRA_ACTION, survey.getActionText())
                .putExtra(EXTRA_IMAGE, survey.getImageUrl())
                .putExtra(EXTRA_URL, survey.getUrl())
                .putExtra(EXTRA_TRACKING, survey.getTrackingId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_survey);
        // Injection follows setContentView and comes before any use of presenter or logger below;
        // those fields are null until then.
        getComponent().inject(this);
        // A touch outside the window is ignored instead of finishing the activity.
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        // An extra that is absent comes back from getStringExtra as null, so the rebuilt Survey
        // can hold null fields.
        final Survey survey = new Survey(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_TEXT), intent.getStringExtra(EXTRA_ACTION),
                intent.getStringExtra(EXTRA_IMAGE), intent.getStringExtra(EXTRA_URL),
                intent.getStringExtra(EXTRA_TRACKING));
        ((TextView) findViewById(R.id.surveyTitle)).setText(survey.getTitle());
        ((TextView) findViewById(R.id.surveyText)).setText(survey.getText());
        // Without an image URL the image view keeps whatever the layout gives it, and logger is
        // not called.
        if (survey.getImageUrl() != null) {
            logger.load(Uri.parse(survey.getImageUrl()), (ImageView) findViewById(R.id.surveyImage));
        }
        Button take = findViewById(R.id.surveyTake);
        // Without action text the button keeps the label from the layout.
        if (survey.getActionText() != null) {
            take.setText(survey.getActionText());
        }
        // Attached before the click listeners exist, so no click can reach the presenter before it
        // holds this view.
        presenter.attach(this);
        take.setOnClickListener(v -> presenter.openSurvey(survey));
        findViewById(R.id.surveyDiscard).setOnClickListener(v -> presenter.discardSurvey(survey));
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void openSurvey(Survey survey) {
        try {
            // A URL that no installed app can open throws ActivityNotFoundException; it is
            // recorded and the dialog still closes below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(survey.getUrl())));
        } catch (ActivityNotFoundException e) {
            analytics.recordException(e);
        }
        close();
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Any error from the presenter only closes the dialog; the message in error is not shown.
     */
    @Override
    public void displayError(DojoDialogMessage error) {
        close();
    }
}
