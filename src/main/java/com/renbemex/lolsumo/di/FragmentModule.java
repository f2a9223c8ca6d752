/*
 * Holds one fragment and hands out its child fragment manager for injection.
 */
package com.renbemex.lolsumo.di;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the child manager, not the activity's, so fragments added through it are nested
     * inside this fragment.
     */
    FragmentManager provideChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }
}
