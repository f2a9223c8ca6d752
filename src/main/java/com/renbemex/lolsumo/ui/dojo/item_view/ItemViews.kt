/*
 * Four LinearLayouts that each clear themselves and rebuild from a build Guide. They show the
 * final build items, the starting items, the items grouped by minute and the ability order. Every
 * item is an ImageView of the same size added through addItem, and its image loads only when the
 * item has a URI. A missing part of the guide leaves the view empty.
 */
package com.renbemex.lolsumo.ui.dojo.item_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.BuildItem
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.network.rest.Guide
import java.util.concurrent.TimeUnit

/** The items of the build guide's final build, in the guide's order. */
class CoreItemsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun loadItems(guide: Guide, imageLoader: ImageLoader) {
        removeAllViews()
        guide.finalBuildItems?.forEach { addItem(this, it, imageLoader) }
    }
}

/** The items bought at the start of the game: the timeline's entries at its first timestamp. */
class FirstItemsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun loadItems(guide: Guide, imageLoader: ImageLoader) {
        removeAllViews()
        val entries = guide.timeline?.startItems?.map { it.entry } ?: return
        // Start items are those at the smallest timestamp, so entries at 0, 0 and 5000 give the
        // first two. An empty list has no minimum, and the method returns before adding anything.
        val first = entries.minOfOrNull { it.timestamp } ?: return
        entries.filter { it.timestamp == first }.forEach { addItem(this, it.buildItem, imageLoader) }
    }
}

/** The timeline's items grouped by the minute they are bought in, each group under its minute. */
class ItemTimelineView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun loadTimeline(guide: Guide, imageLoader: ImageLoader) {
        removeAllViews()
        // Set here so the minute labels and rows stack vertically, whatever the layout attributes
        // say.
        orientation = VERTICAL
        guide.timeline?.startItems?.map { it.entry }
                ?.groupBy { TimeUnit.MILLISECONDS.toMinutes(it.timestamp) }
                ?.toSortedMap()
                ?.forEach { (minute, entries) ->
                    val label = TextView(context)
                    label.setTextAppearance(context, R.style.BuildTimelineGroupLabelText)
                    label.text = context.getString(R.string.build_timeline_minute, minute)
                    addView(label)
                    val row = LinearLayout(context)
                    entries.forEach { addItem(row, it.buildItem, imageLoader) }
                    addView(row)
                }
    }
}

/** The guide's skill order, one letter per level. */
class SkillBadgesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun loadBadges(guide: Guide) {
        removeAllViews()
        guide.abilitySequence?.order?.forEachIndexed { level, ability ->
            val badge = TextView(context)
            badge.setTextAppearance(context,
                    if (level == 0) R.style.AbilityPriorityText_First else R.style.AbilityPriorityText_Other)
            badge.text = ability.name
            // Badges are square, sized to the ability priority diameter.
            val size = resources.getDimensionPixelSize(R.dimen.ability_priority_item_diameter)
            addView(badge, LinearLayout.LayoutParams(size, size))
        }
    }
}

private fun addItem(parent: LinearLayout, item: BuildItem, imageLoader: ImageLoader) {
    val image = ImageView(parent.context)
    image.contentDescription = item.name.value
    // Item icons reuse the ability priority diameter, so items and skill badges come out the same
    // size.
    val size = parent.resources.getDimensionPixelSize(R.dimen.ability_priority_item_diameter)
    parent.addView(image, LinearLayout.LayoutParams(size, size))
    item.imageUri?.let { imageLoader.load(it, image) }
}
