@file:JvmName("RxUtilsKotlin")

package com.renbemex.lolsumo.reactive

import io.reactivex.Maybe

/**
 * Kotlin's view of [RxUtilsKt.maybeFromNullable]: the value, or an empty Maybe when it is null.
 */
fun <R> maybeFromNullable(el: R?): Maybe<R> = RxUtilsKt.maybeFromNullable(el)
