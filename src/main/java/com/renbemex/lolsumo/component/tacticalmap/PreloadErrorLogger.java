/*
 * Acts as the RxJava error callback of the champion-image preload: accept casts each error to
 * Throwable and logs it under the "Tactical Map" tag.
 */
package com.renbemex.lolsumo.component.tacticalmap;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class PreloadErrorLogger<T> implements Consumer {
    public static final PreloadErrorLogger INSTANCE = new PreloadErrorLogger();

    public final void logError(Throwable it) {
        Log.e("Tactical Map", "Error pre loading champ images: " + it);
    }

    @Override
    public void accept(Object error) {
        this.logError((Throwable) error);
    }
}
