/*
 * Draws an ordered list of abilities as a horizontal row of lettered badges inside a container the
 * caller supplies, with an arrow image between each neighbouring pair. onCreateView only inflates
 * the fragment's layout. showAbilities does the work: it clears the container, reads three pixel
 * sizes from resources, and builds each badge through createAbilityView. createAbilityView takes
 * its letter from abilityLetter and its style from the private Priority enum, and only the first
 * ability is styled HIGHER.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Ability;

import java.util.List;

public class AbilityPriorityFragment extends Fragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ability_priority, container, false);
    return view;
  }

  void clearViews(ViewGroup list) {
    list.removeAllViews();
  }

  /**
   * Replaces every child of list, so a second call shows only the new row. An empty skillList
   * leaves list empty, and a single ability gives one badge and no arrow.
   */
  void showAbilities(ViewGroup list, List<Ability> skillList, Context context, Resources resources) {
    clearViews(list);

    int separatorMargin =
        resources.getDimensionPixelSize(R.dimen.ability_priority_separator_margin);
    int separatorWidth = resources.getDimensionPixelSize(R.dimen.ability_priority_separator_width);
    int abilityViewDimension =
        resources.getDimensionPixelSize(R.dimen.ability_priority_item_diameter);

    boolean first = true;
    for (Ability ability : skillList) {
      // An arrow goes before every ability except the first, so n abilities give n-1 arrows; for
      // example Q, W, E adds Q, arrow, W, arrow, E.
      if (!first) {
        View arrow = createArrowView(context);
        LinearLayout.LayoutParams arrowParams =
            new LinearLayout.LayoutParams(separatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = separatorMargin;
        arrowParams.rightMargin = separatorMargin;
        arrow.setLayoutParams(arrowParams);

        list.addView(arrow);
      }
      View v = createAbilityView(context, ability, first ? Priority.HIGHER : Priority.LOWER);
      // Each badge is a square of ability_priority_item_diameter pixels on both sides.
      v.setLayoutParams(new ViewGroup.LayoutParams(abilityViewDimension, abilityViewDimension));
      list.addView(v);
      first = false;
    }
  }

  private View createAbilityView(Context context, Ability ability, Priority priority) {
    TextView text = new TextView(context);
    text.setTextAppearance(context, priority == Priority.HIGHER
        ? R.style.AbilityPriorityText_First
        : R.style.AbilityPriorityText_Other);
    text.setBackgroundResource(priority == Priority.HIGHER
        ? R.drawable.ability_priority_bg_higher
        : R.drawable.ability_priority_bg_lower);
    text.setGravity(Gravity.CENTER);
    text.setText(String.valueOf(abilityLetter(ability)));

    return text;
  }

  private View createArrowView(Context context) {
    ImageView arrow = new ImageView(context);
    arrow.setImageResource(R.drawable.arrow_right);
    arrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

    return arrow;
  }

  /**
   * Maps the four handled constants to their letters. Any other constant throws, which aborts
   * showAbilities midway and leaves the views added so far in list.
   */
  private char abilityLetter(Ability ability) {
    switch (ability) {
      case Q:
        return 'Q';
      case W:
        return 'W';
      case E:
        return 'E';
      case R:
        return 'R';
      default:
        throw new UnsupportedOperationException("Unknown ability: " + ability);
    }
  }

  /**
   * Picks the text style and background drawable in createAbilityView; HIGHER goes only to the
   * first entry.
   */
  private enum Priority {
    LOWER,
    HIGHER
  }
}
