package com.renbemex.lolsumo.ui.sumo_lab;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.inject.PresenterFragment;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen's Sumo Lab tab: the champion index; a tap opens the champion's Sumo Lab detail.
 */
public class SumoLabView extends PresenterFragment implements LoadingView, ErrorView {
    @Inject
    AnalyticsEventTracker<AnalyticEvent> analyticsTracker;
    @Inject
    SumoLabPresenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    LolsumoLogger adapterFactory;

    private final List<Champion> champions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sumo_lab, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createComponent().inject(this);
        presenter.attach(this);
        ((ListView) getView().findViewById(R.id.sumoLabChampions)).setOnItemClickListener(
                (parent, view, position, id) -> presenter.checkScreenFlow(champions.get(position).getId()));
        presenter.loadData(null);
    }

    @Override
    public void onDestroyView() {
        presenter.clear();
        presenter.detach();
        super.onDestroyView();
    }

    public void showChampions(List<? extends SumoLabViewItem> items) {
        champions.clear();
        List<String> names = new ArrayList<>();
        for (SumoLabViewItem item : items) {
            Champion champion = (Champion) item.data();
            champions.add(champion);
            names.add(champion.getName().getValue());
        }
        View view = getView();
        if (view != null) {
            ((ListView) view.findViewById(R.id.sumoLabChampions)).setAdapter(
                    new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
            view.findViewById(R.id.sumoLabMessage).setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void showError(Throwable error) {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.sumoLabMessage).setVisibility(View.VISIBLE);
        }
    }

    public void showNewSumoFeature() {
        Context context = getContext();
        if (context != null) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.sumo_lab_new_title)
                    .setMessage(R.string.sumo_lab_new_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public void openChampion(int id) {
        Context context = getContext();
        if (context != null) {
            startActivity(SumoLabDetailActivity.Companion.intent(context, id, false));
        }
    }

    @Override
    public void displayLoading() {
        setProgressVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        setProgressVisibility(View.GONE);
    }

    @Override
    public void displayError(DojoDialogMessage error) {
        if (isResumed()) {
            DojoMessageDialog.newInstance(error).show(getFragmentManager(), "errorDialog");
        }
        hideLoading();
    }

    private void setProgressVisibility(int visibility) {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.sumoLabProgress).setVisibility(visibility);
        }
    }
}
