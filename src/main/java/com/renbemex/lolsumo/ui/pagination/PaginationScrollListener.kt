/*
 * Reacts only to downward scrolls (dy > 0). page counts up from 1 on the first request, and the
 * loading flag set here is the same one reset clears.
 */
package com.renbemex.lolsumo.ui.pagination

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled near its end; asks again only after [reset].
 */
class PaginationScrollListener(private val layoutManager: LinearLayoutManager,
                               private val onLoadPage: (Int) -> Unit) : RecyclerView.OnScrollListener() {

    private var page = 0
    private var loading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || loading) return
        // With 20 items and VISIBLE_THRESHOLD 2, a load starts once position 18 or later is
        // visible.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            loading = true
            page++
            onLoadPage(page)
        }
    }

    fun reset() {
        loading = false
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 2
    }
}
