/*
 * ViewPager whose height wraps its tallest child page and never drops below a minimum height in
 * pixels. onMeasure measures each child at the pager's width with no height limit and keeps the
 * largest result. It then measures the pager itself at exactly that height.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.renbemex.lolsumo.R;

public class WrappingViewPager extends ViewPager
{
    private int minHeight;

    public WrappingViewPager(Context context)
    {
        super(context);
    }
    public WrappingViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray viewPagerAttribs = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.WrappingViewPager, 0, 0);
        try
        {
            // Minimum height in pixels from the first WrappingViewPager styleable attribute, 0
            // when it is absent; the one-argument constructor leaves it at 0.
            minHeight = viewPagerAttribs.getDimensionPixelSize(0, 0);
        } finally {
            viewPagerAttribs.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int height = minHeight;

        // Only pages currently attached as children are measured. Example: minHeight 100 with
        // children of 80 and 150 px gives 150, and with no children the pager is 100 tall.
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);

            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();

            if (h > height)
                height = h;
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * The new value is used from the next measure pass; this method does not request a layout
     * itself.
     */
    public void setMinHeight(int height) {
        this.minHeight = height;
    }

}
