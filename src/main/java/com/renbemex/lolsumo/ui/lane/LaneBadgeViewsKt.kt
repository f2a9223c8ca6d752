/*
 * Derives a half-transparent item frame color and inflates a champion badge. The badge inflater
 * returns a rounded image view whose picture is loaded from the champion's image URI, with a
 * placeholder while loading and an error image on failure.
 */
package com.renbemex.lolsumo.ui.lane

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.image.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView

// Item frame color at half of its original alpha.
@ColorInt
internal fun colorConnectingBar(context: Context): Int {
    val color = ContextCompat.getColor(context, R.color.item_frame)
    // Integer division halves the alpha, so an opaque 255 becomes 127.
    return ColorUtils.setAlphaComponent(color, Color.alpha(color)/2)
}

fun inflateBadgeView(root: ViewGroup?, champion: Champion, layoutInflater: LayoutInflater, imageLoader: ImageLoader): View {
    // Passing false leaves attaching to the caller; root only supplies layout params.
    val view = layoutInflater.inflate(R.layout.image_badge, root, false) as RoundedImageView
    imageLoader.loadPathWithPlaceholderAndError(champion.imageUri.toString(),  view, R.drawable.ic_launcher, R.drawable.no_image_available)
    return view
}
