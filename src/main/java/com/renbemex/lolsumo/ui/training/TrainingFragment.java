package com.renbemex.lolsumo.ui.training;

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
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.inject.PresenterFragment;
import com.renbemex.lolsumo.network.entity.DojoMessage;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import javax.inject.Inject;

/**
 * The main screen's Training tab; it shows the dojo messages of the active summoner's region.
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
        return inflater.inflate(R.layout.fragment_training, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createComponent().inject(this);
        presenter.attach(this);
        presenter.loadMessages();
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    void showMessage(DojoMessage message) {
        TextView messageView = getView().findViewById(R.id.trainingMessage);
        messageView.setText(message.body());
        messageView.setVisibility(View.VISIBLE);
    }
}
