/*
 * onStart calls loadData while shouldLoad allows it. A subclass calls onDataLoaded once its data
 * arrives, and because nothing in this class resets that flag, later starts of the same instance
 * skip loading.
 */
package com.renbemex.lolsumo.ui.base;

import com.renbemex.lolsumo.di.DisposableFragment;
import com.renbemex.lolsumo.di.FragmentComponent;

/**
 * A fragment that loads its data each time it starts, until a load reports onDataLoaded().
 */
public abstract class DataLoaderFragment extends DisposableFragment {

    private boolean dataLoaded;

    public abstract void loadData();

    public FragmentComponent component() {
        return getComponent();
    }

    protected void onDataLoaded() {
        dataLoaded = true;
    }

    protected boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Overridable so subclasses can add conditions on top of the loaded check.
     */
    protected boolean shouldLoad() {
        return !dataLoaded;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldLoad()) {
            loadData();
        }
    }
}
