/*
 * Installs the layout's toolbar as an activity's support action bar and then applies display
 * options to it. setupDefaultToolbar and setupToolbarInView find the toolbar by its layout id,
 * setupToolbar installs it, and applyOptions copies only the options that are not null. Any option
 * left null keeps whatever the action bar already had.
 */
package com.renbemex.lolsumo.di;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.renbemex.lolsumo.R;

public class ToolbarHelper {

    /**
     * The defaults turn on the home-as-up button and leave title display, indicator and title
     * untouched.
     */
    private static final ToolbarOptions defaults;

    static {
        defaults = new ToolbarOptions.Builder()
                .withHomeAsUp()
                .build();
    }

    public void setupToolbar(AppCompatActivity baseActivity, Toolbar toolbar, ToolbarOptions options) {
        // The toolbar must be installed before getActionBar is read, because the action bar
        // returned is the one wrapping this toolbar. If none comes back, the options are skipped.
        baseActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = getActionBar(baseActivity);
        if (actionBar != null) {
            applyOptions(actionBar, options);
        }
    }

    private void applyOptions(ActionBar actionBar, ToolbarHelper.ToolbarOptions options) {
        // Each Boolean or Integer is unboxed only after its null check, so a null field neither
        // throws nor resets the matching setting.
        if (options.homeAsUpEnabled != null) {
            actionBar.setDisplayHomeAsUpEnabled(options.homeAsUpEnabled);
        }
        if (options.showTitleEnabled != null) {
            actionBar.setDisplayShowTitleEnabled(options.showTitleEnabled);
        }
        if (options.homeAsUpIndicator != null) {
            // The Integer unboxes to an int here, so it is read as a drawable resource id.
            actionBar.setHomeAsUpIndicator(options.homeAsUpIndicator);
        }
        if (options.title != null){
            actionBar.setTitle(options.title);
        }
    }


    /**
     * Finds the main {@link Toolbar} in the activity's layout and, if present,
     * sets it as the activity's {@link ActionBar} with the given options.
     */
    public void setupToolbarInView(AppCompatActivity activity, ToolbarOptions options) {
        Toolbar toolbar = findToolbar(activity);
        if (toolbar != null) {
            setupToolbar(activity, toolbar, options);
        }
    }

    public void setupDefaultToolbar(AppCompatActivity activity) {
        setupToolbarInView(activity, defaults);
    }

    public Toolbar findToolbar(Activity activity) {
        // Returns null when the layout has no view with this id. A view with that id that is not a
        // Toolbar throws ClassCastException.
        View toolbar = activity.findViewById(R.id.toolbar_main);
        if (null != toolbar) {
            return (Toolbar) toolbar;
        }
        return null;
    }

    public ActionBar getActionBar(AppCompatActivity baseActivity) {
        return baseActivity.getSupportActionBar();
    }

    public static class ToolbarOptions {
        private Boolean showTitleEnabled;
        private Boolean homeAsUpEnabled;
        private Integer homeAsUpIndicator;
        private CharSequence title;

        /**
         * Parameters come in the order home-as-up, show-title, indicator, title, which differs
         * from the field order. The of method uses the same order, so callers must follow the
         * parameters, not the fields.
         */
        public ToolbarOptions(Boolean homeAsUpEnabled, Boolean showTitleEnabled, Integer homeAsUpIndicator, CharSequence title) {
            this.showTitleEnabled = showTitleEnabled;
            this.homeAsUpEnabled = homeAsUpEnabled;
            this.title = title;
            this.homeAsUpIndicator = homeAsUpIndicator;
        }

        public static ToolbarOptions of(Boolean homeAsUpEnabled, Boolean showTitleEnabled, Integer homeAsUpIndicator, CharSequence title) {
            return new ToolbarOptions(homeAsUpEnabled, showTitleEnabled, homeAsUpIndicator, title);
        }

        public static class Builder {
            private Boolean showTitleEnabled;
            private Boolean homeAsUpEnabled;
            private Integer homeAsUpIndicator;
            private CharSequence title;

            public Builder() {
                homeAsUpEnabled = null;
                showTitleEnabled = null;
                homeAsUpIndicator = null;
                title = null;
            }

            /**
             * Sets true only when nothing was set before. For example,
             * setHomeAsUpEnabled(false).withHomeAsUp() leaves it false, while withHomeAsUp() on a
             * fresh Builder makes it true.
             */
            public Builder withHomeAsUp() {
                if (homeAsUpEnabled == null) {
                    setHomeAsUpEnabled(true);
                }
                return this;
            }

            public Builder setHomeAsUpEnabled(boolean homeAsUpEnabled) {
                this.homeAsUpEnabled = homeAsUpEnabled;
                return this;
            }

            public Builder setTitle(CharSequence title){
                this.title = title;
                return this;
            }

            /**
             * The Builder has no setters for show-title or the indicator, so options it builds
             * keep those null and applyOptions leaves them alone. Only the of method or the
             * constructor can set them.
             */
            public ToolbarOptions build() {
                return ToolbarOptions.of(homeAsUpEnabled, showTitleEnabled, homeAsUpIndicator, title);
            }
        }
    }
}
