/*
 * Builds the individual views of a build-item timeline: arrow separators between groups, item
 * tiles, group labels and item labels. An item tile combines a rounded item image, a coloured
 * connecting bar and an occurrence counter. For items that are not prominent, the image and the
 * bar are shrunk by lessProminentItemsSizeRatio and the label uses the optional style. Each image
 * load returns a Disposable, which is handed to startedSubscriptionHandler, so the caller owns the
 * load's lifecycle.
 */
package com.renbemex.lolsumo.ui.lane

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.analytics.EventTracker
import com.renbemex.lolsumo.domain.model.BuildItem
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.extensions.scale
import com.renbemex.lolsumo.ui.extensions.scaleWidth
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.disposables.Disposable

class DefaultBuildItemsUiElementsInflater(private val layoutInflater: LayoutInflater,
                                           private val resources: Resources,
                                           private val imageLoader: ImageLoader,
                                           private val analyticsController: EventTracker,
                                           private val lessProminentItemsSizeRatio: Float,
                                           private val startedSubscriptionHandler: (Disposable) -> Unit)
    : BuildItemsUiElementsInflater<TextView, ImageView, TextView, View, View> {

    override fun inflateItemGroupSeparatingView() : ImageView {
        val imageView = ImageView(layoutInflater.context)
        imageView.setImageResource(R.drawable.arrow_right)
        return imageView;
    }

    override fun inflateBuildItemView(item: BuildItem, occurrence: Int?, prominent: Boolean): View {
        // Inflated with no parent and not attached, so the caller must add the view to its
        // container; the root's layout_ attributes are ignored without a parent.
        val view = layoutInflater.inflate(R.layout.item_time_slider_item, null, false) as ViewGroup
        val item_image = view.findViewById<View>(R.id.item_image)
        // Only less prominent items are rescaled; prominent ones keep the layout's size.
        if (!prominent) {
            item_image.scale(lessProminentItemsSizeRatio)
        }
        // The cast requires item_image to be a RoundedImageView in item_time_slider_item.
        val itemImageView = item_image as RoundedImageView
        val connectingBar = view.findViewById<View>(R.id.items_connecting_bar)
        val colorBar = colorConnectingBar(layoutInflater.context)
        connectingBar.setBackgroundColor(colorBar)
        if (!prominent) {
            connectingBar.scaleWidth(lessProminentItemsSizeRatio)
        }
        // Starts loading the image into the tile and keeps the subscription so it can be handed
        // off below.
        val itemLoadSubscription = ItemTextUtils.loadItemImage(resources, itemImageView, item, imageLoader, analyticsController)

        val occurrenceCounter = view.findViewById<View>(R.id.occurrence_counter) as TextView
        occurrenceCounter.text = occurrence.toString()
        // A null occurrence counts as 0, so the counter is made visible only for 2 or more; for 1
        // or null it keeps the layout's visibility.
        if ((occurrence ?: 0) > 1) {
            occurrenceCounter.visibility = View.VISIBLE
        }
        // Passing the disposable out lets the owner dispose pending loads, as AramGuideFragment
        // does through addDisposables.
        startedSubscriptionHandler(itemLoadSubscription)

        return view
    }

    override fun inflateItemGroupLabelView(labelRes: Int) : TextView {
        val labelView = TextView(layoutInflater.context)
        labelView.setTextAppearance(labelView.context, R.style.BuildTimelineGroupLabelText)
        labelView.setText(labelRes)
        return labelView
    }

    override fun inflateItemLabelView(labelTextResource: Int?, labelText: String?, isItemProminent: Boolean) : TextView {
        val labelView = TextView(layoutInflater.context)
        val styleId: Int
        // Prominent items get the regular label style, others the optional one.
        if (isItemProminent) {
            styleId = R.style.ItemTimeSliderLabelText
        } else {
            styleId = R.style.ItemTimeSliderOptionalLabelText
        }
        labelView.setTextAppearance(labelView.context, styleId)
        labelView.gravity = Gravity.CENTER_HORIZONTAL
        // A string resource wins over plain text; if both are null the label stays empty.
        if (labelTextResource != null) {
            labelView.setText(labelTextResource)
        } else if (labelText != null) {
            labelView.text = labelText
        }
        return labelView
    }
}
