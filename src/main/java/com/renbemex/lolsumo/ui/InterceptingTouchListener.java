package com.renbemex.lolsumo.ui;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * A {@link android.support.v7.widget.RecyclerView.OnItemTouchListener} which does not do anything, but
 * blocks further events like clicks.
 */
public class InterceptingTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Returning true sends the whole gesture to onTouchEvent, so the rows and their click
     * listeners never receive it.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true; // Intercept every touch event.
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // We intercepted the event, so nothing to do here.
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Nothing to do for us here.
    }
}
