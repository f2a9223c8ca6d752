/*
 * Fluent extensions that set orientation, size, margins, gravity and background on views, each
 * returning its receiver so calls chain. The size setters replace the whole layoutParams, so
 * margins or gravity must be applied after them or they are lost.
 */
package com.renbemex.lolsumo.ui.extensions

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.LinearLayout
import com.renbemex.lolsumo.ui.DimensionUtils

inline fun LinearLayout.horizontal() : LinearLayout{
    orientation = LinearLayout.HORIZONTAL
    return this
}

/**
 * Width and height go in unconverted, as raw pixels or MATCH_PARENT/WRAP_CONTENT, unlike
 * withLinearParams, which runs both through dpToPx.
 */
inline fun LinearLayout.withDimension(width: Int, height: Int): LinearLayout{
    layoutParams = LinearLayout.LayoutParams(width, height)
    return this
}

inline fun<T : View> T.withLinearParams(width: Int, height: Int): T {
    val w = DimensionUtils.dpToPx(width, resources)
    val h = DimensionUtils.dpToPx(height, resources)
    layoutParams = LinearLayout.LayoutParams(w, h)
    return this
}

inline fun<T : View> T.withConstraintMargins(left: Int = 0, right: Int = 0, top: Int = 0, bottom: Int = 0) : T{
    // Reuses existing constraint params so an earlier size survives; otherwise it starts from
    // WRAP_CONTENT on both axes. Sides left out default to 0 and overwrite earlier margins.
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    params.topMargin = DimensionUtils.dpToPx(top, resources)
    params.leftMargin = DimensionUtils.dpToPx(left, resources)
    params.rightMargin = DimensionUtils.dpToPx(right, resources)
    params.bottomMargin = DimensionUtils.dpToPx(bottom, resources)
    layoutParams = params
    return this
}

inline fun View.withLinearMargins(left:Int = 0, right: Int = 0, top: Int = 0, bottom: Int = 0): View {
    // Needs LinearLayout params already set, for example by withLinearParams, or the cast throws.
    // The result is typed View, so the caller's own type is lost for later chained calls.
    val params = layoutParams as LinearLayout.LayoutParams
    params.topMargin = DimensionUtils.dpToPx(top, resources)
    params.leftMargin = DimensionUtils.dpToPx(left, resources)
    params.rightMargin = DimensionUtils.dpToPx(right, resources)
    params.bottomMargin = DimensionUtils.dpToPx(bottom, resources)
    layoutParams = params
    return this
}

inline fun View.withLinearGravity(gravity: Int) : View {
    val params = (layoutParams as LinearLayout.LayoutParams)
    params.gravity = gravity
    layoutParams = params
    return this
}

// MATCH_PARENT and WRAP_CONTENT pass through unchanged; other values are converted from dp
inline fun<T : View> T.withConstraintParams(width: Int, height: Int): T {
    val w = if(width == ConstraintLayout.LayoutParams.MATCH_PARENT || width == ConstraintLayout.LayoutParams.WRAP_CONTENT) width else DimensionUtils.dpToPx(width, resources)
    val h = if(height == ConstraintLayout.LayoutParams.MATCH_PARENT || height == ConstraintLayout.LayoutParams.WRAP_CONTENT) height else DimensionUtils.dpToPx(height, resources)
    // Fresh params drop any margins or constraints set before this call.
    layoutParams = ConstraintLayout.LayoutParams(w, h)
    return this
}

inline fun View.backgroundResource(resId: Int): View {
    setBackgroundResource(resId)
    return this
}
