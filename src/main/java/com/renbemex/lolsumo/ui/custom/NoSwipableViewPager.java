/*
 * When scrolling is disabled, both touch hooks return false without calling the ViewPager
 * versions, so swipes are neither intercepted from children nor handled. Paging from code still
 * works, because only touch input is blocked.
 */
package com.renbemex.lolsumo.ui.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off; pages then change only from code.
 */
public class NoSwipableViewPager extends ViewPager {
    /**
     * Swiping stays on until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public NoSwipableViewPager(Context context) {
        super(context);
    }

    public NoSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onTouchEvent(event);
    }
}
