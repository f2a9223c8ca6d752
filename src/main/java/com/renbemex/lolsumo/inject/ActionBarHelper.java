package com.renbemex.lolsumo.inject;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.renbemex.lolsumo.R;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;

/**
 * Class used to set up the ActionBar / Toolbar in the activities.
 * To configure the action methods there are two possible ways. The first
 * one is to call setUpFromLayout, which searches the current Activity for a view for
 * android.support.v7.widget.Toolbar with the ID R.id.toolbar_main in the current view hierarchy.
 * <p/>
 * The second way is to pass a view and options during the setUp method.
 */
public class ActionBarHelper {
    /**
     * Built once and shared by every setUpDefault call.
     */
    private static final ActionBarHelper$ActionBarOptions defaultOptions = new ActionBarOptionsBuilder().withDefaults()
            .build();

    /**
     * Initializes the given toolbar to be used as the action bar with the given options.
     */
    public void setUp(AppCompatActivity activity, Toolbar toolbar, ActionBarHelper$ActionBarOptions options) {
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(toolbar);
        // This must run before the action bar is looked up below, because the action bar read back
        // is the one that wraps this toolbar.
        activity.setSupportActionBar(toolbar);

        Optional<ActionBar> actionBarOpt = findSupportActionBar(activity);
        Verify.verify(actionBarOpt.isPresent(), "ActionBar should have been set but seemingly wasn't", new Object[0]);
        ActionBar actionBar = actionBarOpt.get();
        applyOptions(actionBar, options);
    }

    /**
     * Each option is applied only when it is non-null. A null field leaves that action bar setting
     * as it was.
     */
    private void applyOptions(ActionBar actionBar, ActionBarHelper$ActionBarOptions options) {
        if (options.getShouldShowUpNavigation() != null) {
            actionBar.setDisplayHomeAsUpEnabled(options.getShouldShowUpNavigation());
        }
        if (options.getShouldShowTitle() != null) {
            actionBar.setDisplayShowTitleEnabled(options.getShouldShowTitle());
        }
        if (options.getUpNavigationIconResource() != null) {
            actionBar.setHomeAsUpIndicator(options.getUpNavigationIconResource());
        }
        if (options.getTitle() != null) {
            actionBar.setTitle(options.getTitle());
        }
    }

    /**
     * Searches the activity's current view hierarchy for R.id.toolbar_main, so the content view
     * must already be set when this is called.
     */
    public void setUpFromLayout(AppCompatActivity activity, ActionBarHelper$ActionBarOptions options) {
        Preconditions.checkNotNull(activity);
        Optional<Toolbar> toolbar = findToolbar(activity);
        Preconditions.checkArgument(toolbar.isPresent(), "Toolbar not found in layout of activity " + activity);
        setUp(activity, toolbar.get(), options);
    }

    /**
     * Initializes the action bar from the layout with the default options.
     */
    public void setUpDefault(AppCompatActivity activity) {
        setUpFromLayout(activity, defaultOptions);
    }

    public Optional<Toolbar> findToolbar(Activity activity) {
        // findViewById returns null when no view has this ID. The cast throws ClassCastException
        // if that view is not a Toolbar.
        return Optional.fromNullable((Toolbar) activity.findViewById(R.id.toolbar_main));
    }

    public Optional<ActionBar> findSupportActionBar(AppCompatActivity activity) {
        return Optional.fromNullable(activity.getSupportActionBar());
    }
}
