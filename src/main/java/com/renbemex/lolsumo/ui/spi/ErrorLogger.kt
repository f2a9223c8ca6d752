/*
 * A global RxJava error consumer that writes each received Throwable to the Android error log.
 */
package com.renbemex.lolsumo.ui.spi

import android.util.Log
import io.reactivex.functions.Consumer

val ErrorLogger = object : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    fun logError(t: Throwable) {
        Log.e("SpiFragment", t.message, t)
    }
}
