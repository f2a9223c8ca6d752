/*
 * Binds one superlative row in a two-sided list. renderSuperlative either shows the champion
 * avatar with a count bubble on the left or right side, or shows a no-data icon with the bubbles
 * hidden. The adapter supplies shared state that is read on every bind: the no-data padding, the
 * folded flag, the unfold threshold, the index where the red group starts, and number formatting.
 * Both branches set the avatar padding, so a reused holder does not keep the other branch's
 * padding. This class leaves the right bubble of row zero alone.
 */
package com.renbemex.lolsumo.ui.adapter.superlative

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.superlative.SuperlativeAchievement
import com.renbemex.lolsumo.image.ImageLoader
import com.renbemex.lolsumo.ui.TextViewWithFont
import com.makeramen.roundedimageview.RoundedImageView

class SuperlativeInfoViewHolder(itemView: View) : SuperlativeDetailViewHolder(itemView) {

    private val valueLeft: TextViewWithFont? = itemView.findViewById<TextViewWithFont>(R.id.valueLeft)
    private val gamesLeft: TextViewWithFont? = itemView.findViewById<TextViewWithFont>(R.id.gamesLeft)
    private val valueRight: TextViewWithFont? = itemView.findViewById<TextViewWithFont>(R.id.valueRight)
    private val gamesRight: TextViewWithFont? = itemView.findViewById<TextViewWithFont>(R.id.gamesRight)
    private val leftBubble = itemView.findViewById<View>(R.id.leftBubble)
    private val layoutLeftBubble = itemView.findViewById<View>(R.id.layoutLeftBubble)
    private val rightBubble = itemView.findViewById<View>(R.id.rightBubble)
    private val layoutRightBubble = itemView.findViewById<View>(R.id.layoutRightBubble)
    /**
     * The cast throws if the view is missing or has another type, while the text fields above just
     * stay null.
     */
    private val iconAvatar: RoundedImageView = itemView.findViewById<View>(R.id.iconAvatar) as RoundedImageView
    private val separatorTopFull = itemView.findViewById<View>(R.id.separatorTopFull)
    private val separatorTopHalf = itemView.findViewById<View>(R.id.separatorTopHalf)
    private val footer: View? = itemView.findViewById<View>(R.id.footer)
    private val separatorBottomHalf = itemView.findViewById<View>(R.id.separatorBottomHalf)
    private val separatorTopSmall = itemView.findViewById<View>(R.id.separatorTopSmall)

    /**
     * The row's text is built once by getValue and passed to whichever side roleLeft picks.
     */
    override fun renderSuperlative(context: Context, adapter: SuperlativeDetailAdapter, superlative: SuperlativeAchievement?,
                                   roleLeft: Boolean, imageLoader: ImageLoader, position: Int) {
        if (superlative != null) {
            loadAvatarIcon(superlative, imageLoader)


            populateBubbleValue(superlative, adapter, roleLeft, getValue(superlative, context))
            applyAvatarBorderColor(adapter, context, position)
            applyItemSeparator(adapter, position)
            applyBubbleVisibility(roleLeft, position)
        } else {
            loadNoDataIcon(adapter, imageLoader)

            hideNoDataBubbles(position)
        }
    }

    /**
     * Matches the roleLeft false case of applyBubbleVisibility for the left side, but also hides
     * the right bubble.
     */
    private fun hideNoDataBubbles(position: Int) {
        leftBubble.visibility = View.INVISIBLE
        layoutLeftBubble.visibility = View.GONE
        if (position > 0) {
            rightBubble.visibility = View.GONE
            layoutRightBubble.visibility = View.GONE
        }
    }

    private fun loadNoDataIcon(adapter: SuperlativeDetailAdapter, imageLoader: ImageLoader) {
        imageLoader.loadResource(R.drawable.icn_nodata, iconAvatar)

        // The same adapter padding goes on all four sides, shrinking the no-data icon inside the
        // avatar frame.
        iconAvatar.setPadding(adapter.noDataPadding, adapter.noDataPadding, adapter.noDataPadding, adapter.noDataPadding)
    }

    private fun loadAvatarIcon(superlative: SuperlativeAchievement, imageLoader: ImageLoader) {
        imageLoader.load(superlative.champion.imageUri, iconAvatar)

        // Clears any no-data padding left over from an earlier bind of this holder.
        iconAvatar.setPadding(0, 0, 0, 0)
    }

    /**
     * Example: with unfoldThreshold 3 and firstRedIndex 5, row 3 gets the half top separator, row
     * 4 hides its footer and shows the half bottom separator, and row 5 shows the small and half
     * top separators. If the threshold equals firstRedIndex minus one, only the first branch runs.
     */
    private fun applyItemSeparator(adapter: SuperlativeDetailAdapter, position: Int) {
        if (!adapter.folded) {
            if (position == adapter.unfoldThreshold) {
                separatorTopFull.visibility = View.INVISIBLE
                separatorTopHalf.visibility = View.VISIBLE
            } else if (position == adapter.firstRedIndex() - 1) {
                footer?.visibility = View.GONE
                separatorBottomHalf.visibility = View.VISIBLE
            } else if (position == adapter.firstRedIndex()) {
                separatorTopFull.visibility = View.GONE
                separatorTopSmall.visibility = View.VISIBLE
                separatorTopHalf.visibility = View.VISIBLE
            }
        } else {
            footer?.visibility = View.VISIBLE
        }
    }

    private fun applyBubbleVisibility(roleLeft: Boolean, position: Int) {
        // INVISIBLE keeps the left bubble's space, so the avatar does not shift, while its layout
        // collapses fully.
        leftBubble.visibility = if (roleLeft) View.VISIBLE else View.INVISIBLE
        layoutLeftBubble.visibility = if (roleLeft) View.VISIBLE else View.GONE
        if (position > 0) {
            rightBubble.visibility = if (!roleLeft) View.VISIBLE else View.GONE
            layoutRightBubble.visibility = if (roleLeft) View.GONE else View.VISIBLE
        }
    }

    private fun applyAvatarBorderColor(adapter: SuperlativeDetailAdapter, context: Context, position: Int) {
        // Rows from firstRedIndex onward get the red border. For example, with firstRedIndex 5,
        // row 5 is red and row 4 is purple.
        if (position >= adapter.firstRedIndex()) {
            iconAvatar.borderColor = ContextCompat.getColor(context, R.color.avatar_red_light)
        } else {
            iconAvatar.borderColor = ContextCompat.getColor(context, R.color.bluish_purple)
        }
    }

    private fun populateBubbleValue(superlative: SuperlativeAchievement, adapter: SuperlativeDetailAdapter,
                                    roleLeft: Boolean, gameString: String) {
        if (roleLeft) {
            valueLeft?.text = adapter.formatNumber(superlative.value.toInt())
            gamesLeft?.text = gameString
        } else {
            valueRight?.text = adapter.formatNumber(superlative.value.toInt())
            gamesRight?.text = gameString
        }
    }

    private fun getValue( superlative: SuperlativeAchievement, context: Context ): String {
        val count = "${superlative.count} "
        // Only counts above one get the plural label, so 1, 0 or a negative count reads as
        // singular. For example, 3 becomes "3 " followed by the games label.
        val label = if (superlative.count > 1)
            context.getString(R.string.label_games)
        else
            context.getString(R.string.label_game)
        return "$count$label"
    }
}
