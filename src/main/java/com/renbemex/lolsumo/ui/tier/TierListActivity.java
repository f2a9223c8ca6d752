/*
 * Shows a tier-list screen built from a presenter, an image loader and an analytics tracker, which
 * are injected into public fields. The path runs onCreate, then the layout, then injection and
 * toolbar setup, then the activity attaches itself to the presenter and asks it to load. The
 * presenter later calls loadTierList, which fills in the total game count and three banner
 * sections. All view lookups go through one lazily built id-to-View map.
 */
package com.renbemex.lolsumo.ui.tier;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.events.TierListViewEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.tierlist.TierList;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.inject.InjectableActivity;
import com.renbemex.lolsumo.ui.TextViewWithFont;
import com.renbemex.lolsumo.ui.tierlist.TierBannerSection;
import com.renbemex.lolsumo.ui.tierlist.TierUiWrapper;

import java.text.NumberFormat;
import java.util.HashMap;

public final class TierListActivity extends InjectableActivity implements TierListView {

    @Deprecated public static final TierListCompanion companion = new TierListCompanion();

    /**
     * Each wrapper bundles a color, a title string, a title background and small, medium and big
     * banner drawables for one section. They hold only resource ids, so one static set serves
     * every activity instance.
     */
    private static final TierUiWrapper topPicksWrapper = new TierUiWrapper(R.color.tier_list_top_picks, R.string
            .top_picks, R.drawable.bg_tier_title_picks, R.drawable.banner_top_picks_small, R.drawable
            .banner_top_picks_medium, R.drawable.banner_top_picks_big);
    private static final TierUiWrapper topWinsWrapper = new TierUiWrapper(R.color.tier_list_top_wins, R.string
            .top_wins, R.drawable.bg_tier_title_wins, R.drawable.banner_top_wins_small, R.drawable
            .banner_top_wins_medium, R.drawable.banner_top_wins_big);
    private static final TierUiWrapper topBansWrapper = new TierUiWrapper(R.color.tier_list_top_bans, R.string
            .top_bans, R.drawable.bg_tier_title_bans, R.drawable.banner_top_bans_small, R.drawable
            .banner_top_bans_medium,R. drawable.banner_top_bans_big);

    /**
     * These are public so the members injector can assign them, and they stay null until
     * getComponent().inject(this) runs in buildComponent.
     */
    public TierListPresenter presenter;
    public ImageLoader imageLoader;
    public AnalyticsEventTracker<AnalyticEvent> analytics;
    /**
     * Maps a view id to its View, and is created on the first findViewCached call.
     */
    private HashMap _$_findViewCache;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tier_list);
        buildComponent();
    }

    /**
     * Order matters: injection must come first because presenter and analytics are null before it,
     * and attach must come before loadTierList so the loaded result has a view to reach.
     */
    private final void buildComponent() {
        getComponent().inject(this);

        setupUI();

        presenter.attach(this);
        presenter.loadTierList();
        analytics.sendEvent(new TierListViewEvent());
    }

    private final void setupUI() {
        // The cast toolbar becomes the action bar, and each later getSupportActionBar result is
        // null-checked before it is configured.
        setSupportActionBar((Toolbar) findViewCached(R.id.tierToolbar));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.tier_list));
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public void loadTierList(TierList tierList) {
        TextViewWithFont tierTotalGamesValue = (TextViewWithFont) findViewCached(R.id.tierTotalGamesValue);
        // NumberFormat.getInstance formats for the default locale, so 1234567 games shows as
        // "1,234,567" under US English.
        tierTotalGamesValue.setText(NumberFormat.getInstance().format(tierList.getTotalGames()));

        TierBannerSection topPicksView = (TierBannerSection) findViewCached(R.id.tierTopPicks);
        ImageLoader picksLoader = imageLoader;
        TierBannerSection topPicksSection = topPicksView;
        // The three sections share the same image loader and differ only in their slice of the
        // tier list and their wrapper.
        topPicksSection.load(picksLoader, tierList.getTopPicks(), topPicksWrapper);

        TierBannerSection topWinsView = (TierBannerSection) findViewCached(R.id.tierTopWins);
        ImageLoader winsLoader = imageLoader;
        TierBannerSection topWinsSection = topWinsView;
        topWinsSection.load(winsLoader, tierList.getTopWins(), topWinsWrapper);

        TierBannerSection topBansView = (TierBannerSection) findViewCached(R.id.tierTopBans);
        ImageLoader bansLoader = imageLoader;
        TierBannerSection topBansSection = topBansView;
        topBansSection.load(bansLoader, tierList.getTopBans(), topBansWrapper);
    }

    // Looks views up by id once and keeps them for later calls.
    public View findViewCached(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // The int id is boxed as the map key. When findViewById returns null, that null is stored,
        // and the next call sees null and searches again, so a missing id is never cached as
        // found.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * It has only a private constructor and no members, and is reachable only through the
     * deprecated static field.
     */
    private static final class TierListCompanion {




        private TierListCompanion() {
        }

    }
}
