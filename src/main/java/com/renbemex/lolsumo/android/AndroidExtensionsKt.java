/*
 * Small helpers for parcels, intents and text views, each acting on the object passed as its first
 * argument.
 */
package com.renbemex.lolsumo.android;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import com.renbemex.lolsumo.ui.DimensionUtils;

/**
 * Set of useful Kotlin extensions for Android helpers
 */

public final class AndroidExtensionsKt {
    /**
     * Writes the values one after another with writeValue, so they must be read back in the same
     * order; an empty argument list writes nothing.
     */
    public static final void write(Parcel $receiver, Object... values) {
        Object[] items = values;

        for(int index = 0; index < items.length; ++index) {
            Object item = items[index];
            $receiver.writeValue(item);
        }

    }

    /**
     * Adds the new-task and clear-top flags to the given intent and returns that same intent, so
     * calls can be chained.
     */
    public static final Intent clearStack(Intent $receiver) {
        $receiver.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return $receiver;
    }

    /**
     * Converts the HTML string with fromHtml and sets it as a spannable buffer.
     */
    public static final void setHtml(TextView $receiver, String html) {
        $receiver.setText((CharSequence)DimensionUtils.Companion.fromHtml(html), TextView.BufferType.SPANNABLE);
    }
}
