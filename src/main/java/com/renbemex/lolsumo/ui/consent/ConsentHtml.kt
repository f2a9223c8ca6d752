@file:JvmName("ConsentHtml")

package com.renbemex.lolsumo.ui.consent

import android.widget.TextView
import com.renbemex.lolsumo.android.AndroidExtensionsKt

/*
 * Kotlin's view of the html helper in [AndroidExtensionsKt], in the form the consent screens call.
 */

fun TextView.setHtml(html: String) = AndroidExtensionsKt.setHtml(this, html)
