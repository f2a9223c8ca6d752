/*
 * Text view that, when inflated from XML, loads its typeface from the assets "fonts/" folder,
 * using the file name given in the first TextViewWithFont styleable attribute.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.renbemex.lolsumo.R;

public class TextViewWithFont extends AppCompatTextView {

    public TextViewWithFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public TextViewWithFont(Context context) {
        super(context);
        applyFont(null);
    }

    private void applyFont(AttributeSet attrs) {

        // Attributes are not read at all in the layout editor or for a view built in code, so
        // those keep the default typeface. Any non-null name is used as given, prefixed with
        // "fonts/".
        if (attrs != null && !isInEditMode()) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewWithFont);
            String font = ta.getString(0);
            if(font != null && !isInEditMode())
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font));
            ta.recycle();
        }
    }
}
