/*
 * Rounded image view with a checked flag that flips on every click and adds Android's
 * state_checked to its drawable state, so state-list drawables can show it. The starting value
 * comes from the first attribute of the CheckableImageView styleable. Each real change first calls
 * the optional listener and then refreshes the drawable state.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.renbemex.lolsumo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CheckableImageView extends RoundedImageView implements Checkable {
    private volatile OnCheckedStateChangeListener listener;
    private boolean checked;

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public CheckableImageView(Context context) {
        super(context);
        this.checked = false;
        initAttributes(context, null, 0);
    }

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.checked = false;
        initAttributes(context, attrs, 0);
    }

    public CheckableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.checked = false;
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Index 0 is the first CheckableImageView styleable attribute, default false. setChecked
        // runs before any listener can be registered, so construction never fires a callback.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableImageView, defStyle, 0);
        boolean checked = a.getBoolean(0, false);
        a.recycle();

        setChecked(checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room to add state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean value) {
        // Setting the current value again returns early, with no callback and no drawable refresh.
        if (checked == value)
            return;

        checked = value;
        // The volatile listener is read once into a local, so the null check and the call use the
        // same reference.
        OnCheckedStateChangeListener currentListener = this.listener;
        if (currentListener != null)
            currentListener.onCheckedStateChanged(this, value);
        refreshDrawableState();
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means click listeners already see the new checked
        // state.
        toggle();
        return super.performClick();
    }

    public void setOnCheckedStateChangeListener(OnCheckedStateChangeListener listener) {
        this.listener = listener;
    }

    public static interface OnCheckedStateChangeListener {
        public void onCheckedStateChanged(CheckableImageView view, boolean newValue);
    }
}
