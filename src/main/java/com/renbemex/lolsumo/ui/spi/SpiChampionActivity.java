/*
 * Shows the champion list for a chosen game filter and hands the loading work to an injected
 * presenter. onCreate reads the filter from the launching intent, injects dependencies, sets the
 * title, sends a list analytics event and attaches itself to the presenter. onResume asks the
 * presenter to load data and onPause clears its subscriptions, so the list is reloaded each time
 * the screen comes back. The presenter reports back through the loading, list and message
 * callbacks. Tapping a row opens the detail screen for a result.
 */
package com.renbemex.lolsumo.ui.spi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.events.SpiEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue;
import com.renbemex.lolsumo.analytics.trackers.EventSource;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.inject.PresenterActivity;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public final class SpiChampionActivity extends PresenterActivity implements SpiChampionView {

    public static final Companion Companion = new Companion();

    @Inject
    public SpiChampionPresenter presenter;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AnalyticsEventTracker<AnalyticEvent> analytics;

    private HashMap<Integer, View> viewCache;

    /**
     * Marks launches of the detail screen so onActivityResult can tell those returns apart.
     */
    private final int REQUEST_CHAMPION_DETAIL = 4;

    private GameFilter chosenFilter = GameFilter.ALL;

    /**
     * One event object is reused, so the source property added in onCreate is still on it when the
     * event is sent again after a detail screen closes.
     */
    private SpiEvent.ChampionList spiEvent = new SpiEvent.ChampionList();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Replaces the ALL default with the filter that Companion.createIntent stored under this
        // same key.
        chosenFilter = (GameFilter) bundle.getParcelable("CHOSEN_FILTER");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_champion_spi);
        // Injection has to come before the analytics and presenter calls below, because those
        // fields are only set here.
        createComponent().inject(this);
        initViews();
        spiEvent.addProperty(EventSource.SOURCE.getLabel(), AnalyticsValue.SPI.getLabel());
        analytics.sendEvent(spiEvent);
        presenter.takeView(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the detail screen re-sends the list event, whatever its result code
        // is.
        if (requestCode == REQUEST_CHAMPION_DETAIL) {
            analytics.sendEvent(spiEvent);
        }
    }

    @Override
    public void displayLoading() {
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) findCachedViewById(R.id.progressBar);
        ViewExtensionsKt.visible(progressBar);
    }

    @Override
    public void hideLoading() {
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) findCachedViewById(R.id.progressBar);
        ViewExtensionsKt.gone(progressBar);
    }

    @Override
    public void displayChampions(List<SpiChampion> spiChampions) {
        RecyclerView listChampions = (RecyclerView) findCachedViewById(R.id.listChampions);
        // Each call builds a new layout manager and adapter, so any earlier list is replaced
        // outright.
        listChampions.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's click callback returns a Kotlin Unit, so the lambda returns Unit.INSTANCE
        // after opening the detail screen.
        listChampions.setAdapter(new ChampionListAdapter(spiChampions, imageLoader, this, id -> {
            loadChampionDetail(id);
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadData(chosenFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.clearSubscriptions();
    }

    @Override
    public void onResult(int messageId) {
        TextView txtError = (TextView) findCachedViewById(R.id.txtError);
        // messageId is a string resource id, resolved to text before it is shown.
        txtError.setText(getResources().getString(messageId));
    }

    public final void loadChampionDetail(int id) {
        startActivityForResult(SpiChampionDetailActivity.Companion.createIntent(this, chosenFilter, id, AnalyticsValue.CHAMPION_LIST.getLabel()), REQUEST_CHAMPION_DETAIL);
    }

    private void initViews() {
        setTitle(SpiUtil.INSTANCE.buildTitle(getString(R.string.spi_champions), chosenFilter, getResources()));
    }

    // Looks views up once and keeps them for later calls
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // If findViewById returns null, null is stored, so the next get misses again and the
        // lookup runs again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {

        private Companion() {
        }

        public static Intent createIntent(Activity activity, GameFilter chosenFilter) {
            // A null filter becomes ALL, so onCreate always finds a filter under the key.
            if (chosenFilter == null) {
                chosenFilter = GameFilter.ALL;
            }
            Intent championIntent = new Intent(activity, SpiChampionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CHOSEN_FILTER", chosenFilter);
            championIntent.putExtras(bundle);
            return championIntent;
        }
    }
}
