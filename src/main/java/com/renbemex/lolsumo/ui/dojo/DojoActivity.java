/*
 * Screen that loads the summoner's current game and shows it in a tabbed pager, with an action bar
 * that depends on the layout. onCreate injects dependencies, sets the layout and toolbar, then
 * loadGameData subscribes to the interactor. Each game received hides the progress bar and runs
 * displayActionBarInfo, which fills the action bar for portrait or landscape and then calls
 * setupScreenInfo to build the pager adapter and tabs. Orientation is judged from the inflated
 * layout, and the portrait tab index is carried across recreations through the saved-state bundle.
 * Lane selection results are passed to LaneRefreshView fragments, and the game-not-found dialog's
 * result closes the screen.
 */
package com.renbemex.lolsumo.ui.dojo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renbemex.common.logging.LogUtils;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.inject.InjectableReactiveActivity;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.TeamMember;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.dialog.DojoDefaultDialog;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;
import com.renbemex.lolsumo.ui.custom.RotationController;
import com.renbemex.lolsumo.ui.custom.UIRotator;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.operation.UiErrorHandler;
import com.google.common.collect.ImmutableList;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class DojoActivity extends InjectableReactiveActivity implements UIRotator, ErrorView {

    public static final Companion companion = new Companion();
    /**
     * Request codes that onActivityResult tells apart; the lane code is the only one exposed
     * through Companion.
     */
    private static int REQUEST_LANE_CODE = 1;
    private static int REQUEST_GAME_NOT_FOUND = 2;
    /**
     * Bundle key under which the portrait pager tab index is saved and restored.
     */
    private static String PARAM_PAGER_INDEX = "PARAM_PAGER_INDEX";
    /**
     * These public fields are filled by getComponent().inject(this) in onCreate and are used
     * afterwards without null checks.
     */
    public RotationController uiRotator;
    public IGameInteractor dojoInteractor;
    public LolsumoLogger logger;
    public ThreadExecutor postExecutor;
    public AnalyticsEventTracker<AnalyticsEvent> analyticsEventTracker;
    public ImageLoader imageLoader;
    /**
     * Lazily created map from view id to the view found for it; see findCachedViewById.
     */
    private HashMap viewCache;
    /**
     * Pager tab to select in portrait. It is restored from the saved-state bundle with a default
     * of 0, and saved back unchanged while in landscape.
     */
    private int portraitActiveTabIndex;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets code outside this class start lane selection with the same request code that
         * onActivityResult checks.
         */
        public final int getRequestLaneCode() {
            return DojoActivity.REQUEST_LANE_CODE;
        }
    }

    public final LolsumoLogger getLogger() {
        LolsumoLogger lolsumoLogger = this.logger;
        return lolsumoLogger;
    }

    /**
     * In landscape, enables the up button (which onOptionsItemSelected turns into a rotation),
     * sets a fixed string title, and shows the player's champion image and name. In portrait, the
     * title is the game title instead. Both paths end in setupScreenInfo.
     */
    private final void displayActionBarInfo(Game game) {
        ActionBar supportActionBar;
        if (!this.isPortrait()) {
            supportActionBar = this.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            supportActionBar = this.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(((CharSequence) this.getResources().getString(R.string.build_land_headline)));
            }
            // A lookup that returns something other than the expected view type is treated as
            // absent, so the casts below get null instead of throwing ClassCastException.
            View view = this.findViewById(R.id.img_build_champion);
            if (!(view instanceof RoundedImageView)) {
                view = null;
            }
            RoundedImageView image = (RoundedImageView) view;
            view = this.findViewById(R.id.build_headline_champion);
            if (!(view instanceof TextView)) {
                view = null;
            }
            TextView headline = (TextView) view;
            Champion champion = game.getDetail().getPlayer().getChampion();
            ImageLoader imageLoader = this.imageLoader;
            imageLoader.load(champion.getImageUri(), image);
            if (headline != null) {
                headline.setText(((CharSequence) champion.getName().getValue()));
            }
        } else {
            SpannableString string = new SpannableString((CharSequence) game.getTitle());
            // bold style over the first five characters of the title
            string.setSpan(new StyleSpan(1), 0, 5, 33);
            supportActionBar = this.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle((CharSequence) string);
            }
        }
        this.setupScreenInfo(game);
    }

    // the landscape layout is the only one that contains the champion image
    private final boolean isPortrait() {
        // Because this inspects the inflated layout, it only gives a meaningful answer after
        // setContentView in onCreate.
        return this.findViewById(R.id.img_build_champion) == null;
    }

    /**
     * noTabs is true when the layout has no tab strip and is handed to the adapter along with the
     * game. Where a tab strip exists, it is bound to the pager with fill gravity and fixed mode.
     * The lane toolbar, if present, is recoloured and set as the support action bar.
     */
    private final void setupScreenInfo(Game game) {
        ViewPager pager;
        boolean noTabs;
        pager = (ViewPager) this.findViewById(R.id.pager);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        noTabs = this.findViewById(R.id.tabDojo) == null;
        pager.setAdapter(new DojoSectionAdapter(supportFragmentManager, noTabs, game));
        TabLayout tabLayout = (TabLayout) this.findCachedViewById(R.id.tabDojo);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(pager);
        }
        TabLayout gravityTabLayout = (TabLayout) this.findCachedViewById(R.id.tabDojo);
        if (gravityTabLayout != null) {
            gravityTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        TabLayout modeTabLayout = (TabLayout) this.findCachedViewById(R.id.tabDojo);
        if (modeTabLayout != null) {
            modeTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        if (this.isPortrait()) {
            // Example: a user in portrait on tab 2 rotates to landscape and back. Landscape saves
            // the remembered 2, portrait restores it, and this line reopens tab 2.
            pager.setCurrentItem(this.portraitActiveTabIndex);
        }
        View view = this.findViewById(R.id.toolbar_lane);
        if (!(view instanceof Toolbar)) {
            view = null;
        }
        Toolbar toolbar = (Toolbar) view;
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor((Context)this, R.color.lighter_purple));
            this.setSupportActionBar(toolbar);
        }
    }

    @Override
    protected void onSaveInstanceState(
            Bundle outState) {
        super.onSaveInstanceState(outState);
        // In portrait the live pager position is saved. In landscape the pager position is not
        // used and the remembered portrait index is saved instead, so the index survives any
        // number of landscape recreations.
        if (this.isPortrait()) {
            if (outState == null) {
                return;
            }
            String PARAM_PAGER_INDEX = DojoActivity.PARAM_PAGER_INDEX;
            ViewPager pager = (ViewPager) this.findCachedViewById(R.id.pager);
            outState.putInt(PARAM_PAGER_INDEX, pager.getCurrentItem());
        } else if (outState == null) {
            return;
        } else {
            outState.putInt(DojoActivity.PARAM_PAGER_INDEX, this.portraitActiveTabIndex);
        }
    }

    @Override
    protected void onRestoreInstanceState(
            Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing bundle or key resets the index to tab 0.
        this.portraitActiveTabIndex = savedInstanceState != null ? savedInstanceState.getInt(PARAM_PAGER_INDEX, 0) : 0;
    }

    @Override
    public boolean onOptionsItemSelected(
            MenuItem item) {
        // The home (up) button asks the rotation controller to rotate instead of navigating back;
        // it is switched on here only in the landscape branch of displayActionBarInfo.
        if (item.getItemId() == android.R.id.home) {
            RotationController uiRotator = this.uiRotator;
            uiRotator.rotate();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void toLandscape() {
        // Implements UIRotator, the role this activity takes on through setRotator in onCreate;
        // each lock helper receives the activity itself.
        DimensionUtils.lockLandscape((Activity) this);
    }

    @Override
    public void toPortrait() {
        DimensionUtils.lockPortrait((Activity)  this);
    }

    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because logger, uiRotator and the other public fields are
        // used right after it without null checks.
        this.getComponent().inject(this);
        LolsumoLogger screenLogger = this.logger;

        String simpleName = this.getClass().getSimpleName();
        screenLogger.logScreenName(simpleName);
        RotationController rotationController = this.uiRotator;

        // Registers this activity as the controller's UIRotator, so the rotate call made from the
        // up button has a target.
        rotationController.setRotator((UIRotator) this);
        // The layout must be set before any view lookup, since isPortrait and findCachedViewById
        // read views from it.
        this.setContentView(R.layout.activity_dojo);
        Toolbar toolbar = (Toolbar) this.findCachedViewById(R.id.toolbar_lane);
        // The title stays blank until a game arrives and displayActionBarInfo sets one.
        toolbar.setTitle((CharSequence) "");
        this.setSupportActionBar(((Toolbar) this.findCachedViewById(R.id.toolbar_lane)));
        this.loadGameData();
    }

    private final void loadGameData() {
        // The progress bar stays visible until the first game arrives; on the error path the
        // screen finishes without hiding it.
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.findCachedViewById(R.id.progress);
        if (progressBar != null) {
            ViewExtensionsKt.visible((View) progressBar);
        }

        IGameInteractor interactor = this.dojoInteractor;

        // Each emitted game is logged, then displayed. A summoner in no game gets the game-not-found
        // modal; any other error ends the screen.
        Observable<Game> gameObservable = interactor.currentGame(null, null, null)
                .doOnNext((Consumer) GameReceivedLogger.INSTANCE);
        ThreadExecutor executor = this.postExecutor;

        // The executor's transformer is applied before UiErrorHandler, which receives this
        // activity as its ErrorView and so can route errors to displayError.
        Disposable disposable = gameObservable
                .compose(executor.compose())
                .compose(new UiErrorHandler<Game>(this))
                .subscribe(new Consumer<Game>() {
                    @Override
                    public final void accept(Game obj) {
                        this.onGameReceived(obj);
                    }

                    private final void onGameReceived(Game game) {
                        // This runs for every emitted game, so a later emission rebuilds the
                        // action bar and pager adapter again.
                        ContentLoadingProgressBar bar = (ContentLoadingProgressBar) DojoActivity.this.findCachedViewById(R.id.progress);
                        if (bar != null) {
                            ViewExtensionsKt.gone((View) bar);
                        }

                        DojoActivity.this.displayActionBarInfo(game);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable obj) {
                        this.onGameError(obj);
                    }

                    private final void onGameError(Throwable error) {
                        // Errors that reach this consumer are logged, then the screen is closed.
                        LogUtils.logError(DojoActivity.this.getLogger(), "Finish game screen with error " + error, 0, 2, null);
                        DojoActivity.this.finish();
                    }
                });
        // The subscription is kept in the inherited disposables container with the activity's
        // other subscriptions.
        this.disposables.add(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lane results are applied only for RESULT_OK; any other result code leaves the fragments
        // untouched.
        if (requestCode == REQUEST_LANE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras;
                // Without a result Intent, extras is null and EnemyLaneSelectionActivity's getters
                // receive null.
                if (data != null) {
                    extras = data.getExtras();
                } else {
                    extras = null;
                }

                Lane selectedLane = EnemyLaneSelectionActivity.getSelectedLane(extras);
                ImmutableList<TeamMember> selectedEnemies = EnemyLaneSelectionActivity.getSelectedEnemies(extras);
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                List<Fragment> fragments = supportFragmentManager.getFragments();

                // Each attached fragment that implements LaneRefreshView gets the same lane and
                // enemy list; other fragments are skipped.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof LaneRefreshView) {
                        LaneRefreshView refreshView = (LaneRefreshView) fragment;
                        refreshView.refresh(selectedLane, (List) selectedEnemies);
                    }
                }
            }
        } else if (requestCode == REQUEST_GAME_NOT_FOUND) {
            // Whatever the game-not-found dialog returns, the screen closes.
            this.finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Like DojoFragment.displayError: the game-not-found modal, or else the screen ends. */
    @Override
    public void displayError(DojoDialogMessage error) {
        if (error.getErrorType() == DojoDialogMessage.ErrorType.GAME_NOT_FOUND) {
            displayGameNotFound();
        } else {
            finish();
        }
    }

    public final void displayGameNotFound() {
        Context context = (Context) this;
        // Started for result under REQUEST_GAME_NOT_FOUND so that closing the dialog reaches
        // onActivityResult, which finishes this activity. The layout and button ids choose the
        // dialog's content and its button.
        this.startActivityForResult(DojoDefaultDialog.Companion.createIntent(context, R.layout.dialog_game_not_found, R.id.bt_got_it), REQUEST_GAME_NOT_FOUND);
    }

    /**
     * Looks a view up once, then serves it from viewCache. Example: the first call with R.id.pager
     * runs findViewById and stores the pager, and later calls return the stored pager. A null
     * result is stored too, but because get then returns null, the lookup is repeated on the next
     * call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
