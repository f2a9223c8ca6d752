/*
 * Lets the user pick their lane and the enemy champions they face, then returns that choice to the
 * calling activity. Callers build launch extras with buildArguments and decode RESULT_OK data with
 * getSelectedLane and getSelectedEnemies. onCreate binds up to five enemy badges, fills a lane
 * spinner in a fixed order and seeds enemyQueue. enemyQueue is a bounded queue of selected
 * enemies: its capacity is two for the bottom lane when there are at least two enemies and one
 * otherwise, and adding past capacity evicts the oldest pick. The queue and current lane are
 * touched only by synchronized methods, and finishWithResult turns them into the result bundle and
 * reports initial versus final choices to analytics.
 */
package com.renbemex.lolsumo.ui.lane_selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.Spinner;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Participation;
import com.renbemex.lolsumo.inject.ActionBarHelper;
import com.renbemex.lolsumo.inject.BaseInjectedActivity;
import com.renbemex.lolsumo.ui.CheckableImageView;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.collect.EvictingQueue;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Lets the user select the lane they will be playing in and the enemies they will be facing
 */
public class EnemyLaneSelectionActivity extends BaseInjectedActivity {

    /**
     * The first two keys carry the result read by getSelectedLane and getSelectedEnemies. The
     * other four carry the launch arguments written by buildArguments and read in onCreate.
     */
    private static final String EXTRA_SELECTED_LANE = "com.renbemex.lolsumo.selected_lane";
    private static final String EXTRA_SELECTED_ENEMIES = "com.renbemex.lolsumo.selected_enemies";
    private static final String EXTRA_ENEMIES = "com.renbemex.lolsumo.enemies";
    private static final String EXTRA_INITIAL_ENEMIES = "com.renbemex.lolsumo.initial_enemies";
    private static final String EXTRA_LANES = "com.renbemex.lolsumo.lanes";
    private static final String EXTRA_INITIAL_LANE = "com.renbemex.lolsumo.initial_lane";

    /** Ids of the enemy badge views, in the order they are filled with enemies */
    private static final ImmutableList<Integer> enemyBadgeIds = ImmutableList.of(R.id.enemy_badge_0, R.id.enemy_badge_1,
            R.id.enemy_badge_2, R.id.enemy_badge_3, R.id.enemy_badge_4);

    /**
     * Fixes the spinner order to top, middle, bottom, jungle whatever order the caller used.
     * Sorting a lane absent from this list throws, so every passed lane must be one of these four.
     */
    private static final Ordering<Lane> allLanes = Ordering.explicit(ImmutableList.of(Lane.TOP, Lane.MIDDLE, Lane.BOTTOM,
            Lane.JUNGLE));

    /**
     * Injected fields stay null until getComponent().inject(this) runs in onCreate.
     */
    @Inject
    Resources resources;
    @Inject
    com.android.volley.toolbox.ImageLoader imageLoader;
    @Inject
    AnalyticsTracker analytics;

    /**
     * Built in onCreate. styleBadges sets its border color before applying borders, so it is
     * shared by all badges.
     */
    private BadgeStyler badgeStyler;
    /**
     * currentLane and enemyQueue are replaced together by updateEnemyQueue and read under the
     * activity's lock. The queue's contents become the returned selection.
     */
    private Lane currentLane;
    private EvictingQueue<Participation> enemyQueue;

    /**
     * Returns the selected lane based on the result {@link android.os.Bundle} of
     * {@link EnemyLaneSelectionActivity}
     *
     * @param result bundle of the result of an {@link android.app.Activity} displaying this
     *               {@link EnemyLaneSelectionActivity}
     */
    public static Lane getSelectedLane(Bundle result) {
        Preconditions.checkNotNull(result);
        // Throws IllegalArgumentException when the key is absent, so only extras from a RESULT_OK
        // return of this activity are valid input.
        Preconditions.checkArgument(result.containsKey(EXTRA_SELECTED_LANE), "No lane data, most likely the parameter extras are not from a successful result from this class");
        return (Lane) result.getSerializable(EXTRA_SELECTED_LANE);
    }

    /**
     * Returns the selected enemies based on the result {@link android.os.Bundle} of
     * {@link EnemyLaneSelectionActivity}
     *
     * @param result bundle of the result of an {@link android.app.Activity} displaying this
     *               {@link EnemyLaneSelectionActivity}
     */
    public static ImmutableList<Participation> getSelectedEnemies(Bundle result) {
        Preconditions.checkNotNull(result);
        Preconditions.checkArgument(result.containsKey(EXTRA_SELECTED_ENEMIES), "No enemy data, most likely the parameter extras are not from a successful result from this class");
        // Copies the stored parcelable list in order; ImmutableList.copyOf rejects a null list or
        // null element.
        return ImmutableList.copyOf(result.<Participation>getParcelableArrayList(EXTRA_SELECTED_ENEMIES));
    }

    /**
     * Auxiliary method to help build a bundle for launching an {@link android.app.Activity} with
     * extras appropriate for this activity.
     *
     * @param enemies full list of possible enemies, repeated values are no issue
     * @param initialEnemies collection of already selected enemies
     * @param lanes list of lanes to select from
     * @param initialLane currently selected lane
     * @return bundle containing the specified values to start an activity
     */
    public static Bundle buildArguments(Collection<Participation> enemies,
            Collection<Participation> initialEnemies, Collection<Lane> lanes, Lane initialLane) {
        // All four arguments are required, and both enemy collections must be non-empty. The lanes
        // go into a HashSet, which drops duplicates. Enemy duplicates survive here and are removed
        // when onCreate copies them into ImmutableSets.
        Preconditions.checkArgument(enemies != null && !enemies.isEmpty(), "At least one enemy must be specified");
        Preconditions.checkArgument(initialEnemies != null && !initialEnemies.isEmpty(), "At least one enemy must be selected");
        Preconditions.checkArgument(lanes != null && !lanes.isEmpty(), "At least one lane must be specified");
        Preconditions.checkNotNull(initialLane, "A lane must be selected");

        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_ENEMIES, Lists.newArrayList(enemies));
        args.putParcelableArrayList(EXTRA_INITIAL_ENEMIES, Lists.newArrayList(initialEnemies));
        args.putSerializable(EXTRA_LANES, Sets.newHashSet(lanes));
        args.putSerializable(EXTRA_INITIAL_LANE, initialLane);
        return args;
    }

    /**
     * Reads from launch extras. Used in onCreate and again in finishWithResult, which needs the
     * starting values for analytics.
     */
    private Lane getInitialLane(Bundle args) {
        Preconditions.checkNotNull(args);
        Preconditions.checkArgument(args.containsKey(EXTRA_INITIAL_LANE), "No initial lane argument");
        return (Lane) args.getSerializable(EXTRA_INITIAL_LANE);
    }

    private ImmutableSet<Participation> getInitialEnemies(Bundle args) {
        Preconditions.checkNotNull(args);
        Preconditions.checkArgument(args.containsKey(EXTRA_INITIAL_ENEMIES), "No initial enemies argument");
        return ImmutableSet.copyOf(args.<Participation>getParcelableArrayList(EXTRA_INITIAL_ENEMIES));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because the next two lines use resources and analytics.
        getComponent().inject(this);
        badgeStyler = new BadgeStyler(resources.getColor(R.color.image_border_white));
        analytics.trackLaneSelectionOpened();

        // Read provided arguments
        Intent intent = getIntent();
        // ImmutableSet drops repeated enemies but keeps first-seen order, and that order decides
        // which badge each enemy gets.
        ImmutableSet<Participation> enemies = ImmutableSet.copyOf(intent.<Participation>getParcelableArrayListExtra(EXTRA_ENEMIES));
        ImmutableSet<Participation> initialEnemies = getInitialEnemies(intent.getExtras());
        ImmutableSet<Lane> lanes = ImmutableSet.copyOf((Collection<Lane>) intent.getSerializableExtra(EXTRA_LANES));
        Lane initialLane = getInitialLane(intent.getExtras());
        // Repeats the buildArguments checks because the intent may have been built without that
        // helper.
        Preconditions.checkArgument(enemies != null && !enemies.isEmpty());
        Preconditions.checkArgument(initialEnemies != null && !initialEnemies.isEmpty());
        Preconditions.checkArgument(lanes != null && !lanes.isEmpty());
        Preconditions.checkNotNull(initialLane);

        setContentView(R.layout.activity_enemy_lane_selection);

        // Initialize badge views and set data
        ImmutableList<CheckableImageView> badgeViews = ImmutableList.copyOf(Lists.transform(enemyBadgeIds,
                new BadgeViewMapper(this)));
        // With three enemies, visibleCount is 3: badges 0 to 2 are bound and badges 3 and 4 are
        // reset. With seven enemies all five badges are used, the last two enemies get no badge
        // and the hidden list is empty.
        int visibleCount = Math.min(enemies.size(), badgeViews.size());
        ImmutableList<CheckableImageView> visibleBadgeViews = badgeViews.subList(0, visibleCount);
        ImmutableList<CheckableImageView> hiddenBadgeViews;
        if (visibleCount < badgeViews.size()) {
            hiddenBadgeViews = badgeViews.subList(visibleCount, badgeViews.size());
        } else {
            hiddenBadgeViews = ImmutableList.of();
        }

        final int placeholderImageId = R.drawable.ic_launcher;
        final int errorImageId = R.drawable.no_image_available;
        // bindBadges throws if there are more views than enemies, which visibleCount rules out.
        // resetBadges clears the leftover tags so those badges map to no enemy.
        bindBadges(visibleBadgeViews, enemies, resources, placeholderImageId, errorImageId);
        resetBadges(hiddenBadgeViews);

        // Initialize lane selection spinner
        Spinner laneSpinner = (Spinner) findViewById(R.id.lane_selection_spinner);
        // Lanes are sorted into the fixed allLanes order before each is mapped to a spinner
        // option.
        ImmutableList<LaneOption> laneOptions = ImmutableList.copyOf(Lists.transform(allLanes.sortedCopy(lanes), new LaneOptionMapper(this)));
        setupLaneSpinner(this, laneSpinner, laneOptions);
        // Guards the unchecked cast below: setupLaneSpinner has just set an ArrayAdapter, so any
        // other adapter type fails with VerifyException.
        Verify.verify(laneSpinner.getAdapter() instanceof ArrayAdapter, "Unexpected adapter type: " + (laneSpinner.getAdapter() == null ? "null" : laneSpinner.getAdapter().getClass().getCanonicalName()));
        @SuppressWarnings("unchecked")
        ArrayAdapter<LaneOption> laneOptionsAdapter = (ArrayAdapter<LaneOption>) laneSpinner.getAdapter();
        // Must run after bindBadges, since each visible badge's tag has to be a Participation by
        // now.
        setBadgeListeners(visibleBadgeViews);

        // Set listeners
        listenForLaneChange(laneSpinner, visibleBadgeViews, enemies);

        // Activity behaviour
        new ActionBarHelper().setUpDefault(this);

        // Update views with current data
        LaneOption selectedLaneOption = Iterables.find(laneOptions, new SelectedLaneFinder(this, initialLane));
        // With enemyQueue still null, this only creates an empty queue of capacity one or two and
        // sets currentLane. The loop below fills it: for the bottom lane with initial enemies A,
        // B, C the queue ends as B, C, because adding C evicts A.
        updateEnemyQueue(initialLane, enemies);
        // Iterables.find above throws NoSuchElementException unless initialLane is among the
        // lanes. The spinner is then positioned on that lane's option.
        selectSpinnerItem(laneSpinner, laneOptionsAdapter, selectedLaneOption);
        for (Participation enemy : initialEnemies) {
            moveEnemyToEnd(enemy);
        }
        // Border color and check state come from initialLane and initialEnemies here, not from the
        // queue.
        updateBadgeState(initialLane, initialEnemies, visibleBadgeViews);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported on every start, not only on creation.
        analytics.trackScreen("Enemy & Lane Selection");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.validation, menu);

        // getActionView is dereferenced directly, so the validation item must declare an action
        // view. Its clicks are handled by ValidateClickListener.
        View validateView = menu.findItem(R.id.action_validate).getActionView();
        validateView.setOnClickListener(new ValidateClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button ends with RESULT_CANCELED and no data, so the caller has no result to
            // decode.
            case android.R.id.home:
                setResult(Activity.RESULT_CANCELED);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition right after finish replaces the default exit animation.
        // finishWithResult and the up button both end here, so both exits slide.
        super.finish();

        // use slide transitions instead of the standard window animations
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void supportNavigateUpTo(Intent upIntent) {
        super.supportNavigateUpTo(upIntent);

        // Gives up navigation through supportNavigateUpTo the same slide animation.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    private synchronized void updateEnemyQueue(Lane lane, ImmutableCollection<Participation> all) {
        // The bottom lane can hold two enemies, every other lane one
        EvictingQueue<Participation> queue;
        // Capacity two needs at least two enemies so the fill loop below can find a second
        // distinct one.
        if (lane == Lane.BOTTOM && all.size() >= 2) {
            queue = EvictingQueue.create(2);
        } else {
            queue = EvictingQueue.create(1);
        }

        // invariants: queue length is one or two depending on the lane
        // and top/middle/jungle are only solo lanes, so never have more than one member
        if (enemyQueue != null) {
            // Old picks are copied into the new queue in order, and EvictingQueue drops the oldest
            // when full. So bottom with A, B switched to top keeps only B, the most recent pick.
            Verify.verify(enemyQueue.size() + enemyQueue.remainingCapacity() >= 1, "Unexpected queue state: capacity is " + (enemyQueue.size() + enemyQueue.remainingCapacity()));
            for (Participation enemy : enemyQueue) {
                queue.add(enemy);
            }
            // Fills spare capacity with the first enemy of all that is not yet queued. For
            // example, top with B switched to bottom with all A, B, C copies B, then adds A,
            // giving B, A.
            while (queue.remainingCapacity() > 0) {
                // add other enemies to the queue
                for (Participation other : all) {
                    if (!queue.contains(other)) {
                        queue.add(other);
                        break;
                    }
                }
            }
        }

        // set the queue and current lane updated
        enemyQueue = queue;
        // Lane and queue are assigned together inside this synchronized method, so readers holding
        // the same lock see a matching pair.
        currentLane = lane;
    }

    private synchronized Lane getCurrentLane() {
        return currentLane;
    }

    private synchronized void moveEnemyToEnd(Participation e) {
        // moves an enemy to the end of the queue, so it is the least probable that it gets replaced
        enemyQueue.remove(e);
        enemyQueue.add(e);
    }

    private void selectSpinnerItem(AdapterView<?> spinner, ArrayAdapter<LaneOption> options, LaneOption option) {
        spinner.setSelection(options.getPosition(option));
    }

    private synchronized void refreshBadges(ImmutableCollection<CheckableImageView> visibleBadges) {
        // Copies the queue under the lock, so updateBadgeState works on a snapshot.
        updateBadgeState(getCurrentLane(), ImmutableList.copyOf(enemyQueue), visibleBadges);
    }

    private void updateBadgeState(Lane lane, ImmutableCollection<Participation> enemies, ImmutableCollection<CheckableImageView> visibleBadges) {
        // Every visible badge first gets the lane's accent color. Each is then checked exactly
        // when its tagged enemy is in the given collection, and hidden badges are not touched.
        styleBadges(visibleBadges, getResources().getColor(lane.accentColorResource()));
        for (CheckableImageView badge : visibleBadges) {
            Participation enemy = (Participation) badge.getTag();
            badge.setChecked(enemies.contains(enemy));
        }
    }

    private <T extends ImageView & Checkable> void bindBadges(ImmutableCollection<T> visibleBadges,
            ImmutableCollection<Participation> enemies, Resources resources, int placeholderImagId, int errorImageId) {

        // Assign the given enemies to badge views through tags
        Bitmap placeholderBitmap = BitmapFactory.decodeResource(resources, placeholderImagId);
        // The placeholder bitmap is decoded once and shared by every badge. Views and enemies are
        // paired in iteration order, so the first enemy goes to enemy_badge_0.
        Iterator<T> viewIterator = visibleBadges.iterator();
        Iterator<Participation> enemyIterator = enemies.iterator();
        while (viewIterator.hasNext()) {
            T view = viewIterator.next();
            view.setVisibility(View.VISIBLE);
            if (enemyIterator.hasNext()) {
                Participation enemy = enemyIterator.next();
                badgeStyler.setPlaceholder(view, placeholderBitmap, resources);
                view.setTag(enemy);
                BadgeImageCallback imageCallback = new BadgeImageCallback(view, badgeStyler,
                        resources, errorImageId);
                // The image is requested by URL through the Volley ImageLoader. BadgeImageCallback
                // receives the view, styler and error image id to finish the badge when the
                // request completes.
                imageLoader.get(enemy.getChampion().getImageUri().toString(), imageCallback);
                // Opacity follows the badge's checked state at bind time: 1.0 when checked, 0.5
                // otherwise.
                setBadgeAlpha(view, view.isChecked());
            } else {
                throw new IllegalArgumentException("More badge views to show than enemies");
            }
        }
    }

    private void resetBadges(ImmutableCollection<? extends View> badgeViews) {
        for (View badge : badgeViews) {
            badge.setTag(null);
            // INVISIBLE rather than GONE keeps the unused badges' layout space, so visible badges
            // do not shift.
            badge.setVisibility(View.INVISIBLE);
        }
    }

    private void setupLaneSpinner(Context context, Spinner laneSpinner, ImmutableCollection<LaneOption> data) {
        // ArrayAdapter labels each LaneOption with its toString().
        ArrayAdapter<LaneOption> adapter = new ArrayAdapter<LaneOption>(context, android.R.layout
                .simple_spinner_item, data.asList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        laneSpinner.setAdapter(adapter);
    }

    private void setBadgeAlpha(View badge, boolean checked) {
        if (badge != null) {
            badge.setAlpha(checked ? 1.0f : 0.5f);
        }
    }

    private void styleBadges(ImmutableCollection<? extends CheckableImageView> visibleBadges, int color) {
        // The color is set once on the shared styler before the loop, so every badge gets the same
        // border.
        badgeStyler.setBorderColor(color);
        for (CheckableImageView badge : visibleBadges) {
            badgeStyler.applyBorder(badge);
        }
    }

    private synchronized Bundle buildResultBundle() {
        Lane lane = getCurrentLane();
        // Lane and queue are read in one synchronized call, so they describe the same selection.
        // The queue is copied into an ArrayList because putParcelableArrayList takes one.
        ArrayList<Participation> enemies = Lists.newArrayList(enemyQueue);
        Verify.verifyNotNull(lane);
        Verify.verifyNotNull(enemies);
        // onCreate fills the queue from a non-empty initialEnemies and updateEnemyQueue fills it
        // to capacity, so a selection of at least one enemy is expected here.
        Verify.verify(enemies.size() >= 1);

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SELECTED_LANE, lane);
        args.putParcelableArrayList(EXTRA_SELECTED_ENEMIES, enemies);
        return args;
    }

    private void listenForLaneChange(AdapterView<?> adapterView,
            ImmutableCollection<CheckableImageView> visibleBadgeViews,
            ImmutableCollection<Participation> enemies) {
        // The listener receives the full enemy set and the visible badges.
        adapterView.setOnItemSelectedListener(new LaneSpinnerListener(this, enemies,
                visibleBadgeViews));
    }

    private void setBadgeListeners(ImmutableList<CheckableImageView> visibleBadgeViews) {
        for (CheckableImageView badge : visibleBadgeViews) {
            // click listener
            Preconditions.checkArgument(badge.getTag() instanceof Participation, "Enemy badge views must have been initialized before");
            badge.setOnClickListener(new BadgeClickListener(this,
                    visibleBadgeViews));
            // checked state listener
            badge.setOnCheckedStateChangeListener(new BadgeCheckedListener(this));
        }
    }

    final void finishWithResult() {
        // Create result and set it
        Intent data = new Intent();
        // The result is set before finish so the caller receives it.
        data.putExtras(buildResultBundle());
        setResult(Activity.RESULT_OK, data);

        // analytics stuff
        Bundle args = getIntent().getExtras();
        // Analytics compare the launch extras with the result read back through the public
        // decoders, the same path a caller uses.
        Lane initialLane = getInitialLane(args);
        ImmutableSet<Participation> initialEnemies = getInitialEnemies(args);
        Bundle resultBundle = data.getExtras();
        Lane finalLane = getSelectedLane(resultBundle);
        ImmutableSet<Participation> finalEnemies = ImmutableSet.copyOf(getSelectedEnemies(resultBundle));
        analytics.trackLaneSelection(initialLane,
                initialEnemies,
                finalLane,
                finalEnemies);

        finish();
    }
}
