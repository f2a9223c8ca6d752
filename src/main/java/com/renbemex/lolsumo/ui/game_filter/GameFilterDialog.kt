/*
 * Builds a bottom sheet in code with one padded text row for each GameFilter constant, in enum
 * order. Tapping a row passes that filter to the target fragment and then closes the sheet. The
 * target must be set before the sheet is shown, because the cast to GameFilterHandler throws on
 * tap when there is no target or the target is of another type.
 */
package com.renbemex.lolsumo.ui.game_filter

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.renbemex.lolsumo.ui.DimensionUtils

/**
 * Bottom sheet listing every game filter; the chosen one goes to the target fragment, which
 * must be a [GameFilterHandler].
 */
class GameFilterDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The same pixel value from DimensionUtils is applied to all four sides of every row.
        val padding = DimensionUtils.dpToPx(16, context.resources)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        GameFilter.values().forEach { filter ->
            list.addView(TextView(context).apply {
                // Inside apply, resources refers to the TextView's own resources, so the label is
                // resolved against the view's context.
                text = GameFilterUtil.filterLabel(filter, resources)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    (targetFragment as GameFilterHandler).filterGame(filter)
                    // Dismisses only after the handler has received the filter, so the choice is
                    // delivered even though the sheet then goes away.
                    dismiss()
                }
            })
        }
        return list
    }
}
