/*
 * Small callback objects for the dojo screen. RxJava consumers log errors under one tag or set the
 * locked map's background. Click listeners step a hint pager, and a pager adapter supplies one
 * text page per hint. A device orientation listener drives a UIRotator, and a one-shot layout
 * listener shows the lane settings explanation.
 */
package com.renbemex.lolsumo.ui.dojo

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.component.tacticalmap.TacticalMap
import com.renbemex.lolsumo.domain.model.dojo.Game
import com.renbemex.lolsumo.ui.custom.UIRotator
import com.renbemex.lolsumo.ui.lane.DojoView
import io.reactivex.functions.Consumer

/**
 * Shared by every logger in this file, so all failures appear under the same tag.
 */
private const val TAG = "DojoFragment"

/** Logs a failure to read the current game. */
class GameErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(TAG, "Could not read the current game", error)
    }
}

/** Logs a failure to read the game for the lane selection. */
class GameLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(TAG, "Could not load the game for the lane selection", error)
    }
}

/** Logs a failure to load the locked map's image; the map then stays without it. */
class MapLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(TAG, "Could not load the locked map image", error)
    }
}

/** Puts the loaded image behind the locked tactical map. */
class MapLoadConsumer(val context: Context, val view: DojoView, val map: TacticalMap) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        // Wrapping the bitmap with the context's resources gives the drawable the screen density
        // for scaling.
        map.background = BitmapDrawable(context.resources, bitmap)
    }
}

/** A badge still loading has nothing to tell: taps on it do nothing. */
class ChampionBadgeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}

/** A badge still loading has nothing to tell: taps on it do nothing. */
class EnemyBadgeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}

/** Shows the next hint. */
class SwipeRightClickListener(val pager: ViewPager) : View.OnClickListener {
    override fun onClick(v: View) {
        // ViewPager keeps the index within its pages, so on the last hint the page stays where it
        // is.
        pager.currentItem = pager.currentItem + 1
    }
}

/** Shows the previous hint. */
class SwipeLeftClickListener(val pager: ViewPager) : View.OnClickListener {
    override fun onClick(v: View) {
        // On the first hint the index would be -1, which ViewPager keeps at 0.
        pager.currentItem = pager.currentItem - 1
    }
}

/** One page per hint. */
class HintPagerAdapter(val hints: List<String>, val resources: Resources) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val text = TextView(container.context)
        // Each page is a single TextView, and the same view is returned as the page key.
        text.text = hints[position]
        container.addView(text)
        return text
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key handed back is the TextView itself, so it can be removed directly.
        container.removeView(obj as View)
    }

    override fun getCount(): Int = hints.size

    /**
     * Identity works because instantiateItem returns the page view as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}

/** Turns the screen with the device: near upright to portrait, on its side to landscape. */
class OrientationListener(context: Context, val activity: Activity, val rotator: UIRotator) :
        OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        when {
            // The listener reports ORIENTATION_UNKNOWN when the device lies flat; the screen is
            // then left as it is.
            orientation == ORIENTATION_UNKNOWN -> return
            // Angles are in degrees with 0 upright: 20 or 345 gives portrait, and 90 or 270 gives
            // landscape. Angles between the bands, such as 45, match no branch and keep the
            // current orientation.
            orientation < 30 || orientation > 330 -> rotator.toPortrait()
            orientation in 60..120 || orientation in 240..300 -> rotator.toLandscape()
        }
    }
}

/** Shows the lane settings explanation once the view it points at is laid out. */
class GameLayoutListener(val anchor: View, val activity: Activity?, val view: DojoView, val game: Game) :
        ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Global layout fires on every pass, so the listener removes itself first to run only
        // once. The observer must be the one this listener was added to.
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.showFirstTimeLaneSettings(game)
    }
}
