/*
 * Static helpers that restyle a TextView's current text in place and bind an item image to tap
 * tracking. Each text helper copies view.getText() into a SpannableString, adds spans covering the
 * whole text or its tail, and sets the result back. Spans already on the text are therefore kept,
 * and calling a helper twice stacks a second span.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.image.ImageLoader;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Text and image helpers shared by the build item views.
 */
public final class ItemTextUtils {

    private ItemTextUtils() {
    }

    /**
     * Shows the text from index start on in bold gold, as gold amounts are shown.
     */
    public static void applyStyle(TextView view, int start) {
        SpannableString text = new SpannableString(view.getText());
        int gold = ContextCompat.getColor(view.getContext(), R.color.badge_gold);
        // The span runs from start to the end of the text; for "Cost: 300" with start 6, only
        // "300" turns gold and bold. A start outside 0 to the text length makes setSpan throw.
        text.setSpan(new ForegroundColorSpan(gold), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    /**
     * Indents every wrapped line by the width of the first indentChars characters, so that the
     * lines after the first start under the text that follows them.
     */
    public static void setIndent(TextView view, int indentChars) {
        SpannableString text = new SpannableString(view.getText());
        // Clamping end to the text length lets indentChars exceed a short text without measureText
        // throwing; for example, indentChars 4 on "ab" measures only "ab".
        int end = Math.min(indentChars, text.length());
        // Measured with the view's own paint, so the width matches the font size and typeface
        // actually drawn; the float width is truncated to whole pixels.
        int rest = (int) view.getPaint().measureText(text, 0, end);
        // A first-line margin of 0 and a rest margin of rest pixels leaves the first line flush
        // and lines up every wrapped line under the text after the prefix.
        text.setSpan(new LeadingMarginSpan.Standard(0, rest), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(text);
    }

    /**
     * Loads the item image into the view and tracks each tap on it. The returned subscription ends
     * the tracking when disposed.
     */
    public static Disposable loadItemImage(final Resources resources, RoundedImageView view, final BuildItem item,
            ImageLoader imageLoader, final EventTracker analyticsController) {
        imageLoader.loadWithPlaceholder(item.getImageUri(), view, R.drawable.no_image_available);
        // RxView.clicks installs a click listener on the view, and disposing the returned
        // Disposable removes it. The caller holds the item and the tracker alive until it
        // disposes.
        return RxView.clicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object click) {
                analyticsController.trackBuildItemTapped(resources, item);
            }
        });
    }
}
