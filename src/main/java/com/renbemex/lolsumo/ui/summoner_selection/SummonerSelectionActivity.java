/*
 * Shows the stored summoners, lets the user make one active, and opens the add and delete screens.
 * onCreate injects the fields, sets up the toolbar and buttons, attaches to the presenter and
 * loads. showSummoners then builds the adapter and enables or disables the add button by list
 * size. Results from the add screen (request 0) and the delete screen (request 1) trigger a reload
 * on RESULT_OK. Closing goes through finish, which waits on the presenter's canFinish stream;
 * subscriptions from that check live in disposables3 and are cleared on pause.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.firebase.MiscEvent;
import com.renbemex.lolsumo.analytics.google.SummonerAnalyticEvents;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.DaggerBaseActivity;
import com.renbemex.lolsumo.di.ToolbarHelper;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.adapter.DividerDecoration;
import com.renbemex.lolsumo.ui.adapter.SummonerSelectListener;
import com.renbemex.lolsumo.ui.adapter.SummonerSelectionAdapter;
import com.renbemex.lolsumo.ui.summoner.SummonerSelectionPresenter;
import com.renbemex.lolsumo.ui.util.DialogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

import java.util.List;

public class SummonerSelectionActivity extends DaggerBaseActivity implements SummonerSelectionView {

    private ToolbarHelper toolbarHelper;

    /**
     * Holds only canFinish subscriptions. clear() in onPause keeps it usable, so finish can be
     * tried again after resuming.
     */
    private final CompositeDisposable disposables3 = new CompositeDisposable();

    CrashReporter analyticsManager;

    EventTracker eventTracker;

    AnalyticsEventTracker<AnalyticsEvent> analyticsEventBus;

    SummonerSelectionPresenter presenter;

    private SummonerSelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are null until inject returns, so it runs before setupViews and the presenter
        // calls.
        createComponent().inject(this);
        setContentView(R.layout.activity_summoner_selection);

        toolbarHelper = new ToolbarHelper();
        setupToolbar();

        setupViews();

        presenter.takeView(this);
        presenter.loadData();
    }

    private void setupToolbar() {
        final ToolbarHelper.ToolbarOptions options = new ToolbarHelper.ToolbarOptions.Builder()
                .withHomeAsUp()
                .setTitle(getString(R.string.change_summoner))
                .build();
        toolbarHelper.setupToolbarInView(this, options);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through the overridden finish, so it is subject to the same presenter check.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Closes only once the presenter allows it; an error means a summoner is still required
        presenter.canFinish().subscribe(new Observer(){
            // Any emitted value closes the screen; the Boolean passed to closeActivity is not
            // read.
            @Override
            public void onNext(Object o) {
                closeActivity((Boolean) o);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Tracked so that onPause can drop a check still waiting for its answer, in which
                // case the screen stays open.
                disposables3.add(disposable);
            }

            @Override
            public void onError(Throwable throwable) {
                showMinSummonerError();
            }

            @Override
            public void onComplete() {

            }

            public void closeActivity(Boolean successful) {
                // The qualified super call skips this class's finish; calling finish() here would
                // subscribe to canFinish again and repeat.
                SummonerSelectionActivity.super.finish();
            }
        });

    }

    private void showMinSummonerError() {
        DialogUtil.showMessage(this, getResources().getString(R.string.msg_at_lest_one_summoner));
    }

    private void setupViews() {
        bindButtons();
    }

    private void bindButtons() {
        // The add button starts disabled with a grey-tinted icon until updateButtonState runs from
        // showSummoners or showLoading.
        final Button btnAddSummoner = (Button) findViewById(R.id.btnAddSummoner);
        final Drawable drawable = getResources().getDrawable(R.drawable.icn_add);
        DimensionUtils.ConnectivityChecker.tintDrawable(drawable, getResources().getColor(R.color.font_grey));
        btnAddSummoner.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        btnAddSummoner.setEnabled(false);
        // RxView.clicks emits on each tap. These subscriptions are not kept in disposables3, so
        // clearing it on pause leaves the button listeners in place.
        com.jakewharton.rxbinding2.view.RxView.clicks(btnAddSummoner)
                .subscribe(createAddClickAction());

        com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.btnManageSummoner))
                .subscribe(createManageClickAction());
    }

    private Consumer<Object> createAddClickAction() {
        return new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Request code 0 marks the add screen in onActivityResult. The slide animation
                // follows startActivityForResult so it applies to that transition.
                Intent intent = SummonerAddActivity.intentFactory.createIntent(SummonerSelectionActivity.this, false);
                startActivityForResult(intent, 0);
                applyEnterAnimation();
                eventTracker.track(new SummonerAnalyticEvents.AddSummonerClick());
            }
        };
    }

    private Consumer<Object> createManageClickAction() {
        return new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                final Intent intent = new Intent(SummonerSelectionActivity.this, SummonerDeleteActivity.class);
                // Request code 1 marks the delete screen, which returns RESULT_OK only after a
                // deletion was confirmed there.
                startActivityForResult(intent, 1);
                applyEnterAnimation();
            }
        };
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    @Override
    public void reset() {
        findViewById(R.id.loading).setVisibility(View.VISIBLE);

    }

    @Override
    public void refresh() {
        findViewById(R.id.loading).setVisibility(View.GONE);
    }

    @Override
    public void showSummoners(List<SummonerBaseData> summoners) {
        // Called again after each reload, replacing the adapter so updateButtonState counts the
        // new list.
        RecyclerView summonerRecyclerView = (RecyclerView) findViewById(R.id.summoners);

        summonerRecyclerView.addItemDecoration(new DividerDecoration(getResources().getDrawable(R.drawable.list_item_separator)));
        summonerRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SummonerSelectionAdapter(summoners, createSummonerSelectListener());
        summonerRecyclerView.setAdapter(adapter);
        updateButtonState();
    }

    @Override
    public void onResult(int message) {
        DialogUtil.showMessage(this, getResources().getString(message));
    }

    @Override
    public void showLoading() {
        // Loading reuses the button update so the add button reflects the adapter as it currently
        // stands.
        updateButtonState();
    }

    private SummonerSelectListener createSummonerSelectListener() {
        return new SummonerSelectListener() {
            @Override
            public void onSummonerSelected(final SummonerBaseData activeSummoner) {
                // Picking a row asks the presenter to make it the active summoner, then reports
                // the choice to both analytics channels.
                presenter.updateActiveSummoner(activeSummoner);
                analyticsEventBus.sendEvent(new MiscEvent.MultipleSummoner());
                eventTracker.track(new SummonerAnalyticEvents.MultipleSummonerClicked());
            }

        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables3.clear();
    }

    // The list is loaded only in onCreate and on a result, so its load runs on through a pause.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearSubscriptions();
    }

    private void updateButtonState() {
        // Example: with 2 rows, or before any adapter exists, the button is enabled and the max
        // label hidden. With exactly 3 rows the button is disabled, its icon grey-tinted, and the
        // label shown.
        final Button btnAddSummoner = (Button) findViewById(R.id.btnAddSummoner);
        final View maxSummonerLabel = findViewById(R.id.txtMaxSummoners);
        final Drawable drawable = getResources().getDrawable(R.drawable.icn_add);
        // Adding is disabled once three summoners are listed
        if(adapter != null && adapter.getItemCount() == 3) {

            DimensionUtils.ConnectivityChecker.tintDrawable(drawable, getResources().getColor(R.color.font_grey));
            btnAddSummoner.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            btnAddSummoner.setEnabled(false);
            maxSummonerLabel.setVisibility(View.VISIBLE);

        } else {
            // This branch sets the icon without calling tintDrawable.
            btnAddSummoner.setEnabled(true);
            btnAddSummoner.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            maxSummonerLabel.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the add or delete screen records the page again.
        eventTracker.trackPage("Muliple Summoner Selection");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both known request codes reload only on RESULT_OK, so a cancelled child screen leaves
        // the list unchanged. Other codes go to the superclass.
        switch (requestCode) {
            case 0:
                if(resultCode == RESULT_OK){
                    presenter.loadData();
                }
                break;
            case 1:
                if(resultCode == RESULT_OK){
                    presenter.loadData();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
