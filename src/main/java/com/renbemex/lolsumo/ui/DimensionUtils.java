/*
 * All helpers are static and no state is kept. INSTANCE and Companion are the same object, and
 * ConnectivityChecker repeats the dp conversion and adds tinting, logging and the bold span that
 * applyBoldSpan uses.
 */
package com.renbemex.lolsumo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;

/**
 * Screen helpers: dp to pixels, html text, spans, orientation locks and the network check.
 * Java callers reach them through INSTANCE, Companion or ConnectivityChecker, Kotlin callers directly.
 */
public final class DimensionUtils {

    public static final DimensionUtils INSTANCE = new DimensionUtils();
    public static final DimensionUtils Companion = INSTANCE;

    private DimensionUtils() {
    }

    public static int dpToPx(int dp, Resources resources) {
        // The float result is rounded: at density 1.5, 10 dp gives 15 px, and 3 dp gives 4.5,
        // which rounds to 5.
        return Math.round(dpToPx((float) dp, resources));
    }

    public static float dpToPx(float dp, Resources resources) {
        // applyDimension multiplies by the display density, so the result depends on the resources
        // passed.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // The one-argument Html.fromHtml is deprecated, hence the suppression; toCharSequence and
        // format only return its result.
        return Html.fromHtml(html);
    }

    public static CharSequence toCharSequence(String html) {
        return fromHtml(html);
    }

    public static CharSequence format(String html) {
        return fromHtml(html);
    }

    /** Bold from start until end. */
    public static CharSequence applyBoldSpan(String text, int start, int end) {
        // A fresh builder is made from the text, so the caller's string stays as it is; a range
        // outside the text makes setSpan throw IndexOutOfBoundsException.
        return ConnectivityChecker.applySpan(new SpannableStringBuilder(text), start, end);
    }

    public static void lockLandscape(Activity activity) {
        // Sensor landscape lets the device turn between both landscape directions.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public static void lockPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        return network != null && network.isConnected();
    }

    public static final class ConnectivityChecker {

        private ConnectivityChecker() {
        }

        public static int dpToPx(int dp, Resources resources) {
            return DimensionUtils.dpToPx(dp, resources);
        }

        public static float dpToPx(float dp, Resources resources) {
            return DimensionUtils.dpToPx(dp, resources);
        }

        /**
         * Unlike the int dpToPx, the float result is not rounded.
         */
        public static float toPixels(int dp, Resources resources) {
            return DimensionUtils.dpToPx((float) dp, resources);
        }

        public static void tintDrawable(Drawable drawable, int color) {
            // mutate keeps the tint off other drawables that share the same constant state.
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
        }

        public static void showPhrase(String phrase) {
            Log.d("DimensionUtils", phrase);
        }

        /** Bold from start until end. */
        public static SpannableStringBuilder applySpan(SpannableStringBuilder text, int start, int end) {
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays plain. Example: "Hello
            // world" with 0 and 5 bolds "Hello".
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return text;
        }
    }
}
