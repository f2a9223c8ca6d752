package com.renbemex.lolsumo.ui.lane;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.renbemex.lolsumo.domain.model.Ability;

import java.util.List;

/**
 * Updates the ability priority UI views of a fragment.
 */
public class AbilityPriorityViewUpdater {

    /**
     * Refreshes the ability views of the fragment, if its view exists.
     * @param fragment The fragment containing the ability views.
     */
    public void refreshAbilityViews(AbilityPriorityFragment fragment) {
        // getView() can be null when the fragment has no view, and the refresh is then skipped
        // without error. The cast requires the root view to be a ViewGroup.
        ViewGroup fragmentView = (ViewGroup) fragment.getView();

        if (fragmentView != null) {
            fragment.clearViews(fragmentView);
        }
    }

    /**
     * Binds the ability priority list to the fragment view, if it exists.
     * @param fragment The fragment containing the ability views.
     * @param context A context object.
     * @param resources A resources object.
     * @param newAbilityPriorityList A list of abilities sorted by priority.
     */
    public void bindAbilityViews(AbilityPriorityFragment fragment, Context context, Resources resources, List<Ability> newAbilityPriorityList) {
        ViewGroup fragmentView = (ViewGroup) fragment.getView();

        // Binding is dropped, not deferred, when the fragment has no view, so the list must be
        // bound again once the view exists.
        if (fragmentView != null) {
            fragment.showAbilities(fragmentView, newAbilityPriorityList, context, resources);
        }
    }
}
