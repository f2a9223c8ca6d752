/*
 * Edit text that, when inflated from XML, sets its typeface from a file in the assets "fonts/"
 * folder, named by the first EditTextWithFont styleable attribute.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.renbemex.lolsumo.R;

public class EditTextWithFont extends AppCompatEditText {

    public EditTextWithFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    public EditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public EditTextWithFont(Context context) {
        super(context);
        applyFont(null);
    }

    /**
     * A view built in code gets null attributes and keeps the default typeface. In the layout
     * editor the attributes are still read, but the font is not loaded. Each view loads its own
     * Typeface from assets.
     */
    private void applyFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextWithFont);
            String font = ta.getString(0);
            if(font != null && !isInEditMode())
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font));
            ta.recycle();
        }
    }
}
