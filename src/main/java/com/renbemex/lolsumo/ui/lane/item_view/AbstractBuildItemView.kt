/*
 * A clickable build-item layout that, when tapped, highlights itself and shows the item's name and
 * total cost in a popup above it. Subclasses supply highlight and unhighlight. The popup's dismiss
 * listener calls unhighlight. The popup is dismissed by an outside touch or by any scroll in this
 * view's tree, so both paths restore the unhighlighted state.
 */
package com.renbemex.lolsumo.ui.lane.item_view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.BuildItem
import com.renbemex.lolsumo.ui.lane.ItemTextUtils

abstract class AbstractBuildItemView(val item: BuildItem, context: Context, attributeSet: AttributeSet?) :
        RelativeLayout(context, attributeSet) {

    constructor(item: BuildItem, context: Context) : this(item, context, null)

    init {
        setOnClickListener { setupBuildItemViewPopup() }
    }

    abstract fun highlight()
    abstract fun unhighlight()

    // Shows the item description in a popup centered above this view.
    fun setupBuildItemViewPopup() {
        highlight()
        val layoutInflater = LayoutInflater.from(this.context)
        val contentView = inflateBuildItemDescriptionView(layoutInflater, item)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    setOnDismissListener {
                        unhighlight()
                    }
                    // A background drawable is set next to outside-touchable because older
                    // platform versions only close the popup on outside touches when one is set.
                    isOutsideTouchable = true
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
        // Any scroll in this view's tree dismisses the popup, which in turn triggers unhighlight.
        viewTreeObserver.addOnScrollChangedListener { popupWindow.dismiss() }
        // Zero specs are UNSPECIFIED, so the content reports its natural size before showing,
        // which the offsets below need.
        contentView.measure(0, 0)
        // This centers the popup horizontally. For a 100px view and a 60px popup, xOff is 50 - 30
        // = 20.
        val xOff = ((width / 2.0f) - (contentView.measuredWidth / 2.0f)).toInt()
        // showAsDropDown places the popup below the anchor, so shifting up by the anchor height
        // plus the popup height puts it directly above.
        val yOff = -(this.height + contentView.measuredHeight)
        popupWindow.showAsDropDown(this, xOff, yOff)
    }

    private fun inflateBuildItemDescriptionView(layoutInflater: LayoutInflater, item: BuildItem): View =
            layoutInflater.inflate(R.layout.item_description_popup, null).apply {
                with(findViewById(R.id.item_description) as TextView) {
                    val nameLength = item.name.value.length
                    text = this@AbstractBuildItemView.context.getString(R.string.item_build_description, item.name.value, item.totalCost)
                    // The indent is the name length plus one, so a five-letter name gives 6.
                    ItemTextUtils.setIndent(this, nameLength + 1)
                }
            }

}
