/*
 * Fragment for the Sumo Lab tab that wires a search field and a champion list to SumoLabPresenter.
 * Once the activity is created it injects its fields, attaches the presenter, sets up the list and
 * asks for the index with no query; every text change asks again with the field's text. The
 * presenter answers through showChampions, showError and the loading methods, and every row tap
 * goes to checkScreenFlow. The adapter keeps its own row list, always led by HEADER.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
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

import kotlin.Unit;

/**
 * The main screen's Sumo Lab tab: a search field over the champion index, whose rows SumoLabViewType
 * builds; a tap on a champion opens its Sumo Lab detail, a tap on the header tells what Sumo Lab is.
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

    /** The index's first row, before the champions. */
    private static final SumoLabViewItem HEADER = new SumoLabViewItem() {
        @Override
        public String sectionName() {
            return "";
        }

        @Override
        public int viewType() {
            return SumoLabViewType.HEADER.viewType();
        }

        @Override
        public Object data() {
            // The header holder never reads this data.
            return null;
        }
    };

    /**
     * A field of the fragment, so it outlives a recreated view and keeps its rows.
     */
    private final IndexAdapter adapter = new IndexAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sumo_lab, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection and attach come first, so the presenter exists before the list or the text
        // watcher can call it.
        createComponent().inject(this);
        presenter.attach(this);
        RecyclerView champions = getView().findViewById(R.id.sumoLabChampions);
        champions.setLayoutManager(new LinearLayoutManager(getContext()));
        champions.setAdapter(adapter);
        ((EditText) getView().findViewById(R.id.sumoLabSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Fires on every edit, so each keystroke starts a new load.
                presenter.loadData(text.toString());
            }
        });
        // Initial load with no query.
        presenter.loadData(null);
    }

    @Override
    public void onDestroyView() {
        // Clears, then detaches, while the view still exists; this undoes the attach made in
        // onActivityCreated.
        presenter.clear();
        presenter.detach();
        super.onDestroyView();
    }

    public void showChampions(List<? extends SumoLabViewItem> items) {
        // Rebuilds the rows from scratch each time, HEADER first and then the items. Example:
        // three champions give four rows; no champions leave only the header, and the message view
        // is shown.
        adapter.rows.clear();
        adapter.rows.add(HEADER);
        adapter.rows.addAll(items);
        adapter.notifyDataSetChanged();
        // The view can be gone if a result arrives after onDestroyView; in that case only the
        // adapter is updated.
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.sumoLabMessage).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The error itself is not read; this shows the same message view that also marks an empty
     * index.
     */
    public void showError(Throwable error) {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.sumoLabMessage).setVisibility(View.VISIBLE);
        }
    }

    public void showNewSumoFeature() {
        // getContext is null when the fragment is detached, and then no dialog appears.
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
        // The dialog is shown only while resumed, since showing a dialog fragment after the state
        // is saved throws IllegalStateException; loading is hidden either way.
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

    /** The index rows; each row's view type picks its holder through SumoLabViewType. */
    private final class IndexAdapter extends RecyclerView.Adapter<SumoLabIndexViewHolder> {
        final List<SumoLabViewItem> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).viewType();
        }

        @Override
        public SumoLabIndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A row's view type must equal its SumoLabViewType position in values(), because this
            // line indexes that array with it; any other value throws
            // ArrayIndexOutOfBoundsException or picks the wrong holder.
            return SumoLabViewType.values()[viewType].viewHolder(parent);
        }

        @Override
        public void onBindViewHolder(SumoLabIndexViewHolder holder, int position) {
            // Every row gets the same listener: the id it reports, either a champion id or
            // VIEW_HEADER, goes to checkScreenFlow, and Unit is returned because the Kotlin
            // function type requires it.
            holder.render(rows.get(position).data(), holder.itemView.getContext(), imageLoader, id -> {
                presenter.checkScreenFlow(id);
                return Unit.INSTANCE;
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
