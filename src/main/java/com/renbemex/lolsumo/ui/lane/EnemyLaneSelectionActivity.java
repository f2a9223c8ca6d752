/*
 * Lets the user pick one lane and the enemies who play it, then returns both to the caller in a
 * result Bundle. Callers build the launch extras with buildArguments and read the result with
 * getSelectedLane and getSelectedEnemies; onCreate and submitSelection use the same string keys.
 * onCreate binds up to five badges to enemies, fills a spinner with the offered lanes in TOP,
 * MIDDLE, BOTTOM, JUNGLE order, and wires the listeners. The selection lives in selectedLane and
 * an EvictingQueue of one or two enemies: lane changes refill the queue, badge taps move an enemy
 * to its tail, and both then call refreshBadges. The validate action builds the result, logs
 * analytics and finishes.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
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
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.events.GameEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.BaseActivity;
import com.renbemex.lolsumo.di.ToolbarHelper;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.TeamMember;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.CheckableImageView;
import com.google.common.base.Verify;
import com.google.common.collect.EvictingQueue;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public class EnemyLaneSelectionActivity extends BaseActivity {

  /**
   * Sorts the offered lanes for the spinner; Ordering.explicit throws if asked to compare a lane
   * that is not in this list.
   */
  private static final Ordering<Lane> ALL_LANES =
      Ordering.explicit(ImmutableList.of(Lane.TOP, Lane.MIDDLE, Lane.BOTTOM, Lane.JUNGLE));

  /**
   * One id per badge slot in the layout. The count of five caps how many enemies can be shown, and
   * enemies beyond it get no badge.
   */
  private static final ImmutableList<Integer> BADGE_IDS = ImmutableList.of(
      R.id.enemy_badge_0,
      R.id.enemy_badge_1,
      R.id.enemy_badge_2,
      R.id.enemy_badge_3,
      R.id.enemy_badge_4
  );

  private EvictingQueue<TeamMember> selectedEnemies; // all mutating access must be synchronized
  private Lane selectedLane; // all mutating access must be synchronized
  /**
   * Holds the accent colour shared by all badges. It starts as the white border colour and
   * styleBadges changes it on each refresh.
   */
  private BadgeStyler badgeStyler;

  @Inject Resources resources;
  @Inject ImageLoader imageLoader;
  @Inject EventTracker analytics;
  @Inject AnalyticsEventTracker<AnalyticEvent> eventTracker;

  /**
   * Reads the lane that buildResultBundle stored. Throws when the bundle is null or lacks the key.
   */
  public static Lane getSelectedLane(Bundle parameterExtras) {
    com.google.common.base.Preconditions.checkNotNull(parameterExtras);

    com.google.common.base.Preconditions.checkArgument(parameterExtras.containsKey("com.renbemex.lolsumo.selected_lane"),
        "No lane data, most likely the parameter extras are not from a successful result from this class");

    return (Lane) parameterExtras.getSerializable("com.renbemex.lolsumo.selected_lane");
  }

  /**
   * Returns the chosen enemies in queue order, oldest first, as an immutable copy; there are at
   * most two, since the queue never holds more.
   */
  public static ImmutableList<TeamMember> getSelectedEnemies(Bundle parameterExtras) {
    com.google.common.base.Preconditions.checkNotNull(parameterExtras);

    com.google.common.base.Preconditions.checkArgument(parameterExtras.containsKey("com.renbemex.lolsumo.selected_enemies"),
        "No enemy data, most likely the parameter extras are not from a successful result from this class");

    return ImmutableList.copyOf(parameterExtras.<TeamMember>getParcelableArrayList("com.renbemex.lolsumo.selected_enemies"));
  }

  /**
   * Builds the launch extras. Every argument is checked, so null or empty input fails here rather
   * than in onCreate. Lanes are stored as a HashSet, which drops their given order; onCreate sorts
   * them again.
   */
  public static Bundle buildArguments(Collection<TeamMember> enemies,
      Collection<TeamMember> initialEnemySelection, Collection<Lane> lanes, Lane initialLane) {
    com.google.common.base.Preconditions.checkArgument(enemies != null && !enemies.isEmpty(), "At least one enemy must be specified");
    com.google.common.base.Preconditions.checkArgument(initialEnemySelection != null && !initialEnemySelection.isEmpty(), "At least one enemy must be selected");
    com.google.common.base.Preconditions.checkArgument(lanes != null && !lanes.isEmpty(), "At least one lane must be specified");
    com.google.common.base.Preconditions.checkNotNull(initialLane, "A lane must be selected");

    Bundle extras = new Bundle();
    extras.putParcelableArrayList("com.renbemex.lolsumo.enemies", Lists.newArrayList(enemies));
    extras.putParcelableArrayList("com.renbemex.lolsumo.initial_enemies", Lists.newArrayList(initialEnemySelection));
    extras.putSerializable("com.renbemex.lolsumo.lanes", Sets.newHashSet(lanes));
    extras.putSerializable("com.renbemex.lolsumo.initial_lane", initialLane);

    return extras;
  }

  /**
   * Read in onCreate and again in submitSelection, where it provides the starting lane for
   * analytics.
   */
  private Lane getInitialLane(Bundle parameterExtras) {
    com.google.common.base.Preconditions.checkNotNull(parameterExtras);
    com.google.common.base.Preconditions.checkArgument(parameterExtras.containsKey("com.renbemex.lolsumo.initial_lane"), "No initial lane argument");

    return (Lane) parameterExtras.getSerializable("com.renbemex.lolsumo.initial_lane");
  }

  /**
   * Converting to an ImmutableSet collapses duplicate enemies and keeps their first-seen order.
   */
  private ImmutableSet<TeamMember> getInitialEnemies(Bundle parameterExtras) {
    com.google.common.base.Preconditions.checkNotNull(parameterExtras);
    com.google.common.base.Preconditions.checkArgument(parameterExtras.containsKey("com.renbemex.lolsumo.initial_enemies"), "No initial enemies argument");

    return ImmutableSet.copyOf(parameterExtras.<TeamMember>getParcelableArrayList("com.renbemex.lolsumo.initial_enemies"));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first, because the next lines use resources and analytics.
    getComponent().inject(this);

    this.badgeStyler = new BadgeStyler(resources.getColor(R.color.image_border_white));

    analytics.trackFeedbackProfileOpened();

    Intent data = getIntent();
    // Duplicate enemies collapse here, so enemyCount below counts distinct enemies.
    final ImmutableSet<TeamMember> enemies =
        ImmutableSet.copyOf(data.<TeamMember>getParcelableArrayListExtra("com.renbemex.lolsumo.enemies"));
    final ImmutableSet<TeamMember> initialEnemies = this.getInitialEnemies(data.getExtras());
    ImmutableSet<Lane> lanes =
        ImmutableSet.copyOf((Collection<Lane>) data.getSerializableExtra("com.renbemex.lolsumo.lanes"));
    final Lane initialLane = this.getInitialLane(data.getExtras());

    com.google.common.base.Preconditions.checkArgument(enemies != null && !enemies.isEmpty());
    com.google.common.base.Preconditions.checkArgument(initialEnemies != null && !initialEnemies.isEmpty());
    com.google.common.base.Preconditions.checkArgument(lanes != null && !lanes.isEmpty());
    com.google.common.base.Preconditions.checkNotNull(initialLane);

    setContentView(R.layout.activity_enemy_lane_selection);

    ImmutableList<CheckableImageView> badgeViews =
        ImmutableList.copyOf(Lists.transform(BADGE_IDS,
            new com.google.common.base.Function<Integer, CheckableImageView>() {
              @Override public CheckableImageView apply(Integer badgeId) {
                return badgeId != null
                    ? (CheckableImageView) findViewById(badgeId)
                    : null;
              }
            }));
    // Example: three enemies and five badges give enemyCount 3, binding badges 0 to 2 and hiding 3
    // and 4. Seven enemies give 5, and the last two enemies get no badge.
    final int enemyCount = Math.min(enemies.size(), badgeViews.size());
    final ImmutableList<CheckableImageView> enemyBadges = badgeViews.subList(0, enemyCount);
    final ImmutableList<CheckableImageView> emptyBadges =
        enemyCount < badgeViews.size()
            ? badgeViews.subList(enemyCount, badgeViews.size())
            : ImmutableList.<CheckableImageView>of();

    // Binding must happen before setupBadgeListeners, which requires every enemy badge to carry
    // its TeamMember tag already.
    bindBadges(enemyBadges, enemies, resources, R.drawable.ic_launcher, R.drawable.no_image_available);
    hideBadges(emptyBadges);
    Spinner laneSelection =
        (Spinner) findViewById(R.id.lane_selection_spinner);
    ImmutableList<LaneChoice> laneChoices =
        ImmutableList.copyOf(Lists.transform(ALL_LANES.sortedCopy(lanes),
            new com.google.common.base.Function<Lane, LaneChoice>() {
              @Override public LaneChoice apply(Lane lane) {
                return lane != null ? new LaneChoice(lane, resources) : null;
              }
            }));

    setupLaneSpinner(this, laneSelection, laneChoices);

    // The cast below depends on setupLaneSpinner having installed an ArrayAdapter; Verify fails
    // loudly if it did not.
    Verify.verify(laneSelection.getAdapter() instanceof ArrayAdapter,
        "Unexpected adapter type: "
            +
            (laneSelection.getAdapter() == null
                ? "null"
                : laneSelection.getAdapter().getClass().getCanonicalName()));
    ArrayAdapter<LaneChoice> laneChoiceAdapter = (ArrayAdapter<LaneChoice>) laneSelection.getAdapter();

    setupBadgeListeners(enemyBadges);
    listenLaneSelection(laneSelection, enemyBadges, enemies);
    new ToolbarHelper().setupDefaultToolbar(this);

    // Iterables.find throws NoSuchElementException when initialLane is not among the offered
    // lanes.
    LaneChoice selectedLaneChoice = Iterables.find(laneChoices,
        new com.google.common.base.Predicate<LaneChoice>() {
          @Override public boolean apply(LaneChoice element) {
            return element != null && element.lane.equals(initialLane);
          }
        });

    // No queue exists yet, so this first refill only sizes the queue and stores it empty. The loop
    // below then fills it.
    refillEnemyQueue(initialLane, enemies);
    selectSpinnerItem(laneSelection, laneChoiceAdapter, selectedLaneChoice);
    // Initial enemies are appended in turn, so the queue keeps the last one or two; for example,
    // initial {A, B, C} with capacity 2 ends as [B, C].
    for (TeamMember teamMember : initialEnemies) {
      moveEnemyToEnd(teamMember);
    }
    // Uses initialEnemies, not the queue, to decide which badges start checked.
    applyLaneAppearance(initialLane, initialEnemies, enemyBadges);
  }

  /**
   * Runs on every start, so returning to the screen logs the page and the event again.
   */
  @Override protected void onStart() {
    super.onStart();
    analytics.trackPage("Enemy & Lane Selection");
    eventTracker.sendEvent(new GameEvent.LaneSettings());

  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.validation, menu);
    // The validate item is an action view, so its click arrives through this listener and not
    // through onOptionsItemSelected.
    menu.findItem(R.id.action_validate).getActionView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        submitSelection();
      }
    });
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Up cancels without any result data.
    if (id == android.R.id.home) {
      setResult(RESULT_CANCELED);
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Every finish, whether from Up or from submitSelection, plays the slide-back animation.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
  }

  @Override public void supportNavigateUpTo(Intent upIntent) {
    super.supportNavigateUpTo(upIntent);
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
  }

  /**
   * Passes 2 when the lane is BOTTOM and there are at least two enemies, and 1 otherwise.
   * Requiring two enemies for the 2 means the fill loop below always has enough distinct enemies
   * to draw from. Members of the previous selection are carried over in their order. After that,
   * the first enemy not already present is added until refilledQueue.remainingCapacity() reports 0.
   */
  private synchronized void refillEnemyQueue(Lane suppliedLane, ImmutableCollection<TeamMember> enemies) {
    EvictingQueue<TeamMember> refilledQueue;
    if (suppliedLane == Lane.BOTTOM && enemies.size() >= 2) {
      refilledQueue = EvictingQueue.create(2);
    }
    else {
      refilledQueue = EvictingQueue.create(1);
    }

    // On the first call there is no previous queue, so the new queue is stored empty.
    if (this.selectedEnemies != null) {
      Verify.verify(this.selectedEnemies.size() + this.selectedEnemies.remainingCapacity() >= 1,
          "Unexpected queue state: capacity is " + (selectedEnemies.size() + selectedEnemies.remainingCapacity()));
      // Copying a two-slot queue into a one-slot queue keeps only its newer enemy, because
      // EvictingQueue drops the head when full; for example, [A, B] becomes [B].
      for (TeamMember enemy : this.selectedEnemies) {
        refilledQueue.add(enemy);
      }
      // Example: switching from MIDDLE with [B] to BOTTOM with enemies A, B, C carries B over,
      // then adds A, giving [B, A].
      while (refilledQueue.remainingCapacity() > 0) {
        for (TeamMember enemy : enemies) {
          if (!refilledQueue.contains(enemy)) {
            refilledQueue.add(enemy);
            break;
          }
        }
      }
    }

    this.selectedEnemies = refilledQueue;
    this.selectedLane = suppliedLane;
  }

  /**
   * A synchronized read that pairs with the synchronized writes in refillEnemyQueue.
   */
  private synchronized Lane currentLane() {
    return this.selectedLane;
  }

  /**
   * Removing first means an enemy already in the queue moves to the tail instead of appearing
   * twice, and adding to a full queue evicts the head. With capacity 2, tapping C on [A, B] gives
   * [B, C], and tapping A gives [B, A].
   */
  private synchronized void moveEnemyToEnd(TeamMember enemy) {
    this.selectedEnemies.remove(enemy);
    this.selectedEnemies.add(enemy);
  }

  private void selectSpinnerItem(final AdapterView<?> laneSelection,
      final ArrayAdapter<LaneChoice> laneChoiceAdapter, LaneChoice laneChoice) {
    // Looks the choice up by equals, which LaneChoice does not override. The instance must
    // therefore come from the list given to the adapter, as the one from onCreate does.
    final int initialPosition = laneChoiceAdapter.getPosition(laneChoice);
    laneSelection.setSelection(initialPosition);
  }

  private synchronized void refreshBadges(ImmutableCollection<CheckableImageView> selectedBadges) {
    // Copies the queue while holding the lock, then restyles the badges with the current lane's
    // colour.
    applyLaneAppearance(currentLane(), ImmutableList.copyOf(selectedEnemies), selectedBadges);
  }

  /**
   * Sets the border colour first, then the checked state: a badge is checked exactly when its tag,
   * the TeamMember set by bindBadges, is in selectedEnemies.
   */
  private void applyLaneAppearance(Lane lane, ImmutableCollection<TeamMember> selectedEnemies,
      ImmutableCollection<CheckableImageView> selectedBadges) {
    styleBadges(selectedBadges, getResources().getColor(lane.accentColorResource()));
    for (CheckableImageView badge : selectedBadges) {
      badge.setChecked(selectedEnemies.contains(badge.getTag()));
    }
  }

  /**
   * Pairs badges with enemies in iteration order and throws if there are more badges than enemies;
   * onCreate avoids this by slicing the badges to enemyCount. Every badge gets the same decoded
   * bitmap as its background, and the champion image is loaded on top of it.
   */
  private <T extends ImageView & Checkable> void bindBadges(ImmutableCollection<T> badgeViews,
      ImmutableCollection<TeamMember> enemies, Resources res, int disabledBadgeResId, int noImageResourceId) {
    Bitmap disabledBadge = BitmapFactory.decodeResource(res, disabledBadgeResId);
    Iterator<T> viewIt = badgeViews.iterator();
    Iterator<TeamMember> enemyIt = enemies.iterator();

    while (viewIt.hasNext()) {
      T badge = viewIt.next();
      badge.setVisibility(View.VISIBLE);
      if (enemyIt.hasNext()) {
        TeamMember enemy = enemyIt.next();
        badgeStyler.applyBadgeImage(badge, disabledBadge, res);
        badge.setTag(enemy);
        imageLoader.loadPathWithPlaceholder(enemy.getChampion().getImageUri().toString(), badge,
            noImageResourceId);

        // Sets alpha from the current checked state. Later changes are mirrored by the listener
        // from setupBadgeListeners.
        setBadgeAlpha(badge, badge.isChecked());
      }
      else {
        throw new IllegalArgumentException("More badge views to show than enemies");
      }
    }
  }

  private void hideBadges(ImmutableCollection<? extends View> emptyBadges) {
    for (View badge : emptyBadges) {
      badge.setTag(null);
      // INVISIBLE rather than GONE, so empty slots keep their place in the layout.
      badge.setVisibility(View.INVISIBLE);
    }
  }

  private void setupLaneSpinner(Context ctx, Spinner laneSelection,
      ImmutableCollection<LaneChoice> laneChoices) {
    ArrayAdapter<LaneChoice> laneAdapter =
        new ArrayAdapter<LaneChoice>(ctx, android.R.layout.simple_spinner_item, laneChoices.asList());

    laneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    laneSelection.setAdapter(laneAdapter);
  }

  private void setBadgeAlpha(View badge, boolean enabled) {
    if (badge != null) {
      // Unchecked badges are dimmed to half opacity.
      badge.setAlpha(enabled ? 1f : 0.5f);
    }
  }

  private void styleBadges(ImmutableCollection<? extends CheckableImageView> badges, int color) {
    // The shared colour is updated before restyling, because applyBorderColor reads it from the
    // styler.
    badgeStyler.setBackgroundColor(color);
    for (CheckableImageView badge : badges) {
      badgeStyler.applyBorderColor(badge);
    }
  }

  /**
   * Synchronized so the lane and the queue come from one consistent state. Verify fails if either
   * is missing or the queue is empty.
   */
  private synchronized Bundle buildResultBundle() {
    Lane finalLane = this.currentLane();
    ArrayList<TeamMember> finalQueue = Lists.newArrayList(selectedEnemies);

    Verify.verifyNotNull(finalLane);
    Verify.verifyNotNull(finalQueue);
    Verify.verify(finalQueue.size() >= 1);

    Bundle result = new Bundle();
    result.putSerializable("com.renbemex.lolsumo.selected_lane", finalLane);
    result.putParcelableArrayList("com.renbemex.lolsumo.selected_enemies", finalQueue);

    return result;
  }

  private void listenLaneSelection(AdapterView<?> laneSelection,
      final ImmutableCollection<CheckableImageView> badges,
      final ImmutableCollection<TeamMember> enemies) {

    // Each spinner change resizes and refills the queue for the new lane, then redraws the badges.
    laneSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
          long id) {
        Object lane = parent.getItemAtPosition(position);
        com.google.common.base.Preconditions.checkArgument(lane instanceof LaneChoice);
        Lane selectedLane = ((LaneChoice) lane).lane;
        refillEnemyQueue(selectedLane, enemies);
        refreshBadges(badges);
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  private void setupBadgeListeners(final ImmutableList<CheckableImageView> badges) {
    for (final CheckableImageView badge : badges) {
      // Fails fast if bindBadges has not tagged this badge, because the click handler casts the
      // tag to TeamMember.
      com.google.common.base.Preconditions.checkArgument(badge.getTag() instanceof TeamMember, "Enemy badge views must have been initialized before");

      // A tap rotates this badge's enemy into the queue. refreshBadges then sets the checked
      // states, and the checked-state listener below updates the alpha.
      badge.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          moveEnemyToEnd((TeamMember) v.getTag());
          refreshBadges(badges);
        }
      });

      badge.setOnCheckedStateChangeListener(new CheckableImageView.OnCheckedStateChangeListener() {
        @Override public void onCheckedStateChanged(CheckableImageView button, boolean isChecked) {
          setBadgeAlpha(button, isChecked);
        }
      });
    }
  }

  private void submitSelection() {
    Intent originalIntent = getIntent();
    Intent result = new Intent();
    result.putExtras(buildResultBundle());
    setResult(RESULT_OK, result);

    final Bundle originalParameters = originalIntent.getExtras();
    // Start and end state are read back through the same helpers callers use, so analytics
    // compares exactly what a caller would receive.
    Lane originalLane = getInitialLane(originalParameters);
    ImmutableSet<TeamMember> originalTeam = getInitialEnemies(originalParameters);

    Bundle resultParameters = result.getExtras();
    Lane finalLane = getSelectedLane(resultParameters);
    ImmutableSet<TeamMember> finalTeam = ImmutableSet.copyOf(getSelectedEnemies(resultParameters));

    analytics.trackLaneChange(originalLane, originalTeam.asList(), finalLane, finalTeam.asList());

    finish();
  }

  /**
   * A spinner item. ArrayAdapter displays toString, so the label is resolved once, at
   * construction.
   */
  private static class LaneChoice {
    private final Lane lane;
    private final String label;

    private LaneChoice(Lane lane, Resources resources) {
      this.lane = lane;
      this.label = getLaneLabel(lane, resources);
    }

    @Override public String toString() {
      return label;
    }

    private static String getLaneLabel(Lane l, Resources res) {
      // Each of the four handled lanes has its own string, and any other lane throws.
      switch (l) {
        case TOP:
          return res.getString(R.string.lane_choice_label_top);
        case MIDDLE:
          return res.getString(R.string.lane_choice_label_middle);
        case BOTTOM:
          return res.getString(R.string.lane_choice_label_bottom);
        case JUNGLE:
          return res.getString(R.string.lane_choice_label_jungle);
        default:
          throw new UnsupportedOperationException("Unknown lane type: " + l);
      }
    }
  }

  private static class BadgeStyler {
    /**
     * Volatile, so a value written by setBackgroundColor is seen by later reads on any thread.
     */
    private volatile int backgroundColor;

    BadgeStyler(int initialColor) {
      setBackgroundColor(initialColor);
    }

    void setBackgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
    }

    void applyBadgeImage(ImageView badge, Bitmap image,
        Resources res) {
      com.google.common.base.Preconditions.checkNotNull(badge);
      com.google.common.base.Preconditions.checkNotNull(image);
      com.google.common.base.Preconditions.checkNotNull(res);

      Drawable bg = new BitmapDrawable(res, image);
      // On Lollipop and later, the bitmap is wrapped in a ripple tinted with the current colour
      // and masked to an oval; earlier versions get the bare bitmap.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        ColorStateList colors = ColorStateList.valueOf(backgroundColor);
        Drawable mask = new ShapeDrawable(new OvalShape());
        bg = new RippleDrawable(colors, bg, mask);
      }
      badge.setBackgroundDrawable(bg);
      // Clears any old foreground, so the badge shows only the background until the image loader
      // sets a new image.
      badge.setImageDrawable(null);
    }

    void applyBorderColor(final RoundedImageView badge) {
      com.google.common.base.Preconditions.checkNotNull(badge);
      // Read once into a local, so the ripple and the border get the same value even if the field
      // changes meanwhile.
      final int color = backgroundColor;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Drawable background = badge.getBackground();
        if (background instanceof RippleDrawable) {
          ((RippleDrawable) background).setColor(ColorStateList.valueOf(color));
        }
      }

      // A ColorStateList uses the first state set that matches: checked badges get the lane
      // colour, and all others keep the border's existing default colour. The empty array matches
      // any state, so it must stay last.
      final int[][] states = new int[][] {
          new int[] { android.R.attr.state_checked },
          new int[0]
      };

      final int[] colors = new int[] {
          color,
          badge.getBorderColors().getDefaultColor()
      };

      badge.setBorderColor(new ColorStateList(states, colors));
    }
  }

}
