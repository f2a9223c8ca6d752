/*
 * Extension helpers for Android views, drawables, layout params, text and constraint sets, mostly
 * thin wrappers over platform calls. setMargins and both compatDrawable functions check
 * Build.VERSION.SDK_INT to pick an API the running device has. setMargins, chainSetGravity and
 * assignId return their receiver so calls can be chained, and the JvmName annotations fix the
 * names Java callers see. A view needs an id, for example from assignId, before centerVertically
 * can connect it in a ConstraintSet.
 */
@file:JvmName("ViewExtensionsKt")

package com.renbemex.lolsumo.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.constraint.ConstraintSet
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import com.renbemex.lolsumo.ui.DimensionUtils.ConnectivityChecker

fun View.scale(ratio: Float) {
    this.scaleWidth(ratio)
    this.scaleHeight(ratio)
}

fun View.scaleWidth(ratio: Float) {
    val lp = this.layoutParams
    // The product is truncated toward zero, so a width of 101 with ratio 0.5 becomes 50;
    // reassigning layoutParams makes the view lay itself out again.
    lp.width = (lp.width * ratio).toInt()
    this.layoutParams = lp
}

fun View.scaleHeight(ratio: Float) {
    val lp = this.layoutParams
    lp.height = (lp.height * ratio).toInt()
    this.layoutParams = lp
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Drawable.setBounds(size: Int) {
    setBounds(size, size)
}

// Resizes the drawable while keeping its current top-left corner.
fun Drawable.setBounds(width: Int, height: Int) {
    // For bounds starting at (10, 20), width 30 and height 40 give (10, 20, 40, 60).
    val bounds = this.bounds
    setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height)
}

fun <T: ViewGroup.MarginLayoutParams> T.setMargins(
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
): T {
    // marginStart and marginEnd only exist from API 17, so older devices get left and right
    // margins instead; a null argument leaves that margin unchanged.
    start?.let { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) leftMargin = it else marginStart = it }
    top?.let { topMargin = it }
    end?.let { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) rightMargin = it else marginEnd = it }
    bottom?.let { bottomMargin = it }
    return this
}

@JvmName("setGravity")
fun <T: GridLayout.LayoutParams> T.chainSetGravity(gravity: Int): T = this.apply {
    setGravity(gravity)
}

fun Context.compatDrawable(@DrawableRes id: Int): Drawable {
    // From Lollipop the drawable is resolved against this context's theme; older devices use the
    // theme-less overload.
    val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) this.resources.getDrawable(id, this.theme) else this.resources.getDrawable(id)
    return drawable
}

@JvmName("getCompatDrawable")
fun Resources.compatDrawable(@DrawableRes id: Int, context: Context): Drawable {
    val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getDrawable(id, context.theme) else getDrawable(id)
    return drawable
}

// Styles and colors the text from index to its end.
fun TextView.setAndHighlightText(text: String, index: Int, @ColorRes color: Int) {
    val spannable = ConnectivityChecker.applySpan(SpannableStringBuilder(text), index, text.length)
    // The color span covers the same index-to-end range as the first span.
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), index, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

/**
 * The View returned by inflate is discarded; with attachToRoot true the inflated layout is added
 * to this group.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = true) {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layoutRes, this, attachToRoot)
}

fun View.assignId(): View {
    val id = View.generateViewId()
    this.id = id
    return this
}

fun ConstraintSet.centerVertically(view: View) {
    // Pinning both top and bottom to the parent with zero margins centers the view vertically.
    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
    connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
}
