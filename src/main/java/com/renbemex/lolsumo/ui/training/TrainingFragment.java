/*
 * Inflates the Training layout, then in onActivityCreated injects itself, attaches
 * TrainingPresenter and starts loading. The presenter answers through the package-private methods
 * near the end, each of which either updates this fragment's view or starts another activity. The
 * presenter stays attached from onActivityCreated until onDestroyView, the span in which getView()
 * returns the inflated layout.
 */
package com.renbemex.lolsumo.ui.training;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.inject.PresenterFragment;
import com.renbemex.lolsumo.network.entity.DojoMessage;
import com.renbemex.lolsumo.ui.dialog.DojoDefaultDialog;
import com.renbemex.lolsumo.ui.dojo.DojoActivity;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.survey.SurveyDialog;
import com.renbemex.lolsumo.ui.timeline.TimelineActivity;

import javax.inject.Inject;

/**
 * The main screen's Training tab; it shows the dojo messages of the active summoner's region, opens
 * the Dojo on the current game and the feeds (TimelineActivity), and offers a pending survey.
 */
public class TrainingFragment extends PresenterFragment {
    @Inject
    TrainingPresenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    EventTracker eventTracker;
    @Inject
    AnalyticsEventTracker<AnalyticsEvent> analyticsEventTracker;
    @Inject
    AnalyticsEventTracker<AnalyticEvent> analyticEventTracker;
    @Inject
    AdvertisementInteractor advertisementInteractor;
    @Inject
    LolsumoLogger logger;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_training, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before presenter is used on the next line; the fields are null
        // until then.
        createComponent().inject(this);
        presenter.attach(this);
        presenter.loadMessages();
        // A pending survey is offered once, not again when the screen is recreated.
        if (savedInstanceState == null) {
            presenter.loadSurvey();
        }
        // Both handlers are set through getView(), which is non-null here because
        // onActivityCreated runs after onCreateView.
        getView().findViewById(R.id.trainingCurrentGame).setOnClickListener(v -> presenter.openCurrentGame());
        getView().findViewById(R.id.trainingFeed).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), TimelineActivity.class)));
    }

    @Override
    public void onDestroyView() {
        // Detached together with the view, since showMessage needs getView() to find its TextView.
        presenter.detach();
        super.onDestroyView();
    }

    void showMessage(DojoMessage message) {
        // Each call writes into the same TextView, so only the latest message stays on screen.
        TextView messageView = getView().findViewById(R.id.trainingMessage);
        messageView.setText(message.body());
        messageView.setVisibility(View.VISIBLE);
    }

    void showSurvey(Survey survey) {
        // The survey goes to SurveyDialog as intent extras; from here the dialog and its own
        // presenter handle it.
        startActivity(SurveyDialog.createIntent(getActivity(), survey));
    }

    void openDojo() {
        startActivity(new Intent(getActivity(), DojoActivity.class));
    }

    /** The Dojo's own game-not-found modal. */
    void showNoGame() {
        // DojoDefaultDialog gets the layout to show and the id of the button inside it.
        startActivity(DojoDefaultDialog.Companion.createIntent(getActivity(), R.layout.dialog_game_not_found, R.id.bt_got_it));
    }
}
