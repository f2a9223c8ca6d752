/*
 * Top-level Kotlin functions and extensions that forward each call to the static helpers in
 * FragmentUtilsKt, passing the fragment as the first argument; they keep no state of their own.
 */
@file:JvmName("FragmentUtilsKotlin")

package com.renbemex.lolsumo.ui

import android.support.v4.app.Fragment
import android.text.Spanned

/*
 * Kotlin's views of the fragment helpers in [FragmentUtilsKt], in the forms the Kotlin screens call.
 */

fun isValid(fragment: Fragment): Boolean = FragmentUtilsKt.isValid(fragment)

/**
 * Renamed on the JVM because this extension and the top-level isValid above would both compile to
 * a static isValid(Fragment) in the same file class.
 */
@JvmName("isValidFragment")
fun Fragment.isValid(): Boolean = FragmentUtilsKt.isValid(this)

fun Fragment.stringFromHtml(resId: Int): Spanned = FragmentUtilsKt.stringFromHtml(this, resId)

fun Fragment.stringFromHtml(text: String): Spanned = FragmentUtilsKt.stringFromHtml(this, text)

fun <T> Fragment.toProxy(targetClass: Class<T>): T = FragmentUtilsKt.toProxy(this, targetClass)
