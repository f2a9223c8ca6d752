/*
 * Adds visibility to the load rule: onStart loads only while the page is visible, and a visibility
 * hint arriving after resume loads at once if data is still missing.
 */
package com.renbemex.lolsumo.ui.base;

/**
 * A data loader that loads only while it is the page the user sees.
 */
public abstract class VisibleDataLoaderFragment extends DataLoaderFragment {

    private boolean fragmentVisible;

    protected boolean isFragmentVisible() {
        return fragmentVisible;
    }

    @Override
    protected boolean shouldLoad() {
        return fragmentVisible && super.shouldLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentVisible = isVisibleToUser;
        // Hints that arrive before resume leave the load to onStart.
        if (isResumed() && shouldLoad()) {
            loadData();
        }
    }
}
