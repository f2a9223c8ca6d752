/*
 * Shows a coach-mark made of three popups: a full-screen dim layer, a pulsing ring that holds a
 * copy of a drawable centred over an anchor view, and a message view placed below the ring.
 * dimView creates them in that order. dimPopup doubles as a guard, so a call made while a
 * highlight is shown does nothing. Tapping the ring runs the listener and then destroy, which
 * dismisses and clears all three popups so dimView can run again.
 */
package com.renbemex.lolsumo.ui.custom

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.ui.DimensionUtils

class UIHighlighter {

  private var dimPopup: PopupWindow? = null
  private var highlightPopup: PopupWindow? = null
  private var messagePopup: PopupWindow? = null

  /**
   * Call destroy when the Activity is finished
   */
  fun dimView(activity: Activity,
              anchor: View,
              imgHighlight: Drawable,
              highlightMessage: View,
              dismissListener: (() -> Unit)? = null
  ) {

    // A second call before destroy returns here without adding popups.
    if (dimPopup != null)
      return
    dimCurrentBackground(activity)

    val indicator = defaultHighlightIndicator(activity)
    setupHighlightPopup(activity, imgHighlight, anchor, indicator, highlightMessage)

    // The ring is the only view given a click listener here. The caller's listener runs before the
    // popups are dismissed.
    indicator.setOnClickListener {
      dismissListener?.invoke()
      destroy()
    }
  }

  private fun setupHighlightPopup(context: Activity, drawable: Drawable,
      anchor: View, indicator: View, highlightMessage: View) {
    // The image must be in the ring's layout before the popup wraps it. highlightPopup must also
    // exist before it is shown: that call is null-safe, so reordering these steps would skip
    // showing the ring without an error.
    addHighlightImageOnTopOfIndicator(context, drawable, anchor, indicator)
    createHighlightPopup(indicator)
    startIndicatorScaleAnimation(indicator)
    displayHighlightAndContentPopup(indicator, anchor, highlightMessage)
  }

  private fun dimCurrentBackground(context: Activity) {
    // The dim popup is placed at 0,0 with no gravity against the content frame's first child, so
    // its MATCH_PARENT size covers the window.
    val root = context.findViewById<View>(android.R.id.content) as ViewGroup;
    val topView = root.getChildAt(0)
    val popupView = LayoutInflater.from(context).inflate(R.layout.dialog_dimmer_popup, null)
    dimPopup = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)
    dimPopup?.isOutsideTouchable = false
    dimPopup?.showAtLocation(topView, Gravity.NO_GRAVITY, 0, 0)
  }

  private fun defaultHighlightIndicator(context: Activity): View {
    val indicator: View
    indicator = LayoutInflater.from(context).inflate(R.layout.dialog_circle_blue_ring_indicator,
        null)
    return indicator
  }

  private fun startIndicatorScaleAnimation(indicator: View) {
    // Scales the ring's inner view between 100% and 70% around its centre. REVERSE with INFINITE
    // makes it shrink and grow for one second each way until the popup is dismissed.
    val scale = ScaleAnimation(1f, 0.7f, 1f, 0.7f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f)
    scale.duration = 1000
    scale.repeatMode = Animation.REVERSE
    scale.repeatCount = Animation.INFINITE
    indicator.findViewById<View>(R.id.viewBlueIndicaitor).startAnimation(scale)
  }

  private fun addHighlightImageOnTopOfIndicator(context: Activity, imgHighlight: Drawable,
      anchor: View, indicator: View) {
    val highlightImage = ImageView(context)
    highlightImage.setImageDrawable(imgHighlight)
    // The anchor's width, height and padding are copied so the image matches the anchor's size,
    // then centred inside the ring.
    val layoutParams = RelativeLayout.LayoutParams(anchor.layoutParams)
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
    highlightImage.layoutParams = layoutParams
    highlightImage.setPadding(anchor.paddingLeft, anchor.paddingTop, anchor.paddingRight,
        anchor.paddingBottom)
    indicator.findViewById<RelativeLayout>(R.id.layoutPopup).addView(highlightImage)
  }

  private fun createHighlightPopup(indicator: View?) {
    highlightPopup = PopupWindow(indicator, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    highlightPopup?.isOutsideTouchable = false
    // With clipping off, the ring can extend past the screen edge when it is centred on an anchor
    // near that edge.
    highlightPopup?.isClippingEnabled = false
  }

  private fun displayHighlightAndContentPopup(indicator: View, anchor: View, highlightMessage: View) {
    val locations = retrieveIndicatorPosition(indicator, anchor)
    val xOffset = locations.first
    val yOffset = locations.second
    messagePopup = PopupWindow(highlightMessage, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    messagePopup?.isOutsideTouchable = false
    // The message shares the ring's x and sits 20dp below the ring's top. Example: yOffset 370 at
    // density 2 gives 370 + 40 = 410.
    messagePopup?.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset.toInt(),
        yOffset.toInt() + DimensionUtils.dpToPx(20, anchor.resources))
    highlightPopup?.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset.toInt(), yOffset.toInt())
  }

  private fun retrieveIndicatorPosition(indicator: View, anchor: View): Pair<Float, Float> {
    val anchorPosition = IntArray(2)
    anchor.getLocationOnScreen(anchorPosition)
    // The ring is not attached yet, so it is measured without limits to get its natural size. The
    // anchor must already be laid out, because its screen position and measured size are used as
    // they are.
    indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    // Centres the indicator on the anchor. x and y both come from the anchor's position
    // on screen. Example: anchor at y 400, 100 high, indicator 160 high gives
    // 400 - 80 + 50 = 370.
    val xCenter = anchorPosition[0] - (indicator.measuredWidth / 2.0f) + (anchor.measuredWidth / 2.0f)
    val yCenter = anchorPosition[1] - (indicator.measuredHeight / 2.0f) + (anchor.measuredHeight
        / 2.0f)
    return Pair(xCenter, yCenter);
  }

  fun destroy() {
    // Can be called when nothing is shown. Clearing the fields lets dimView show a new highlight
    // later.
    dimPopup?.dismiss()
    highlightPopup?.dismiss()
    messagePopup?.dismiss()
    messagePopup = null
    dimPopup = null
    highlightPopup = null
  }
}
