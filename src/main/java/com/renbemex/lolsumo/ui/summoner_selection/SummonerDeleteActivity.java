/*
 * Lists the stored summoners and lets the user delete any that is not active. onCreate injects the
 * fields and sets up the layout and toolbar, then attaches itself to the presenter and asks it to
 * load. The presenter answers through showSummoners, onResult, displayError, reset and refresh.
 * Tapping a row either shows an error or opens a yes/no dialog. Its yes button asks the presenter
 * to delete and records that a deletion happened, which finish turns into RESULT_OK for the
 * caller.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.google.SummonerAnalyticEvents;
import com.renbemex.lolsumo.di.DaggerBaseActivity;
import com.renbemex.lolsumo.di.ToolbarHelper;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.adapter.DividerDecoration;
import com.renbemex.lolsumo.ui.adapter.SummonerDeleteAdapter;
import com.renbemex.lolsumo.ui.adapter.SummonerSelectListener;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.summoner.SummonerDeletePresenter;
import com.renbemex.lolsumo.ui.util.DialogUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SummonerDeleteActivity extends DaggerBaseActivity implements SummonerDeleteView {

    private final CompositeDisposable disposables2 = new CompositeDisposable();

    CrashReporter analyticsManager;

    EventTracker eventTracker;

    SummonerDeletePresenter presenter;

    private ToolbarHelper toolbarHelper;

    /**
     * Starts false so that closing without confirming a deletion leaves the caller's result unset.
     */
    private boolean summonerDeleted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter and eventTracker stay null until this returns, so injection has to come before
        // the presenter calls below.
        createComponent().inject(this);
        setContentView(R.layout.activity_summoner_delete);
        toolbarHelper = new ToolbarHelper();
        setupToolbar();

        presenter.takeView(this);
        presenter.loadData();
    }

    private void setupToolbar() {
        final ToolbarHelper.ToolbarOptions options = new ToolbarHelper.ToolbarOptions.Builder()
                .setTitle(getString(R.string.setting_delete_summoner))
                .setHomeAsUpEnabled(true)
                .build();
        toolbarHelper.setupToolbarInView(this, options);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is handled like back, so leaving either way reaches the finish
        // override below and its result code.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSummoners(List<SummonerBaseData> summoners) {
        // Builds a new adapter from the given list on every call. Each row is wired to the click
        // listener that chooses between the active-summoner error and the delete confirmation.
        RecyclerView summonerRecyclerView = (RecyclerView) findViewById(R.id.summoners);

        summonerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        summonerRecyclerView.addItemDecoration(new DividerDecoration(getResources().getDrawable(R.drawable.list_item_separator)));

        SummonerDeleteAdapter summonerSelectionAdapter = new SummonerDeleteAdapter(summoners, createSummonerClickListener());
        summonerRecyclerView.setAdapter(summonerSelectionAdapter);
    }

    @Override
    public void onResult(int message) {
        // message is a string resource id, resolved here before it is shown.
        DialogUtil.showMessage(this, getResources().getString(message));
    }

    @Override
    public void displayError(DojoDialogMessage error) {
        DojoMessageDialog.newInstance(error).show(getSupportFragmentManager(), "errorDialog");
    }

    private SummonerSelectListener createSummonerClickListener() {
        return new SummonerSelectListener() {
            @Override
            public void onSummonerSelected(final SummonerBaseData summonerToDelete) {
                // The active summoner cannot be deleted
                if (summonerToDelete.getActive()) {
                    showActiveSummonerError();
                } else {
                    confirmDelete(summonerToDelete);
                }
            }
        };
    }

    private void showActiveSummonerError() {
        DialogUtil.showMessage(this, getResources().getString(R.string.msg_error_delete_active_summoner));
    }

    /**
     * The prompt is the delete_summoner_msg resource filled with the summoner's name and its
     * region's enum name; the yes and no labels are upper-cased.
     */
    private void confirmDelete(final SummonerBaseData summonerToDelete) {

        final AppCompatDialog myQuittingDialogBox = DialogUtil.createDialog(this,
                R.style.CustomDialog,
                getResources().getString(R.string.delete_summoner_msg, summonerToDelete.getName(), summonerToDelete.getRegion().name()),
                getResources().getString(R.string.yes).toUpperCase(),
                getResources().getString(R.string.no_cancel).toUpperCase(),
                createYesListener(summonerToDelete),
                createNoListener());

        myQuittingDialogBox.show();
        // The window is sized to 270 by 120 dp, converted to pixels for the current resources,
        // after show() has displayed it.
        myQuittingDialogBox.getWindow().setLayout(
                DimensionUtils.ConnectivityChecker.dpToPx(270, getResources()),
                DimensionUtils.ConnectivityChecker.dpToPx(120, getResources()));
    }

    private DialogInterface.OnClickListener createYesListener(final SummonerBaseData summonerToDelete) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deleting and setting the flag together means a later finish reports RESULT_OK.
                // The tracked label tells yes clicks from no clicks.
                presenter.deleteSummoner(summonerToDelete);
                eventTracker.track(new SummonerAnalyticEvents.DeleteSummonerClick("Yes"));
                summonerDeleted = true;
            }
        };
    }

    private DialogInterface.OnClickListener createNoListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only tracks the choice and leaves summonerDeleted untouched.
                eventTracker.track(new SummonerAnalyticEvents.DeleteSummonerClick("No"));
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables2.dispose();
    }

    @Override
    public void finish() {
        // Tells the caller to reload its list after a deletion
        if(summonerDeleted) {
            setResult(RESULT_OK);
        }
        super.finish();
        // The transition is overridden right after finish() so the screen slides out to the right,
        // the reverse of the entry animation SummonerSelectionActivity applies.
        applyExitAnimation();
    }

    private void applyExitAnimation() {
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void reset() {
        // reset shows the loading indicator; refresh below hides it again.
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        findViewById(R.id.loading).setVisibility(View.GONE);
    }
}
