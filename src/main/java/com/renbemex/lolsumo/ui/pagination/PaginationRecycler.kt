/*
 * Sets up a vertical RecyclerView that asks its adapter for more pages as the user scrolls.
 * Outside the layout editor, each constructor builds a LinearLayoutManager and wraps it in a
 * PaginationScrollListener, whose callback passes the page number to the adapter's
 * fireLoadNextPage. The constructor then registers both. setAdapter links the adapter back, so the
 * listener is reset whenever data arrives or loading is dismissed.
 */
package com.renbemex.lolsumo.ui.pagination

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

class PaginationRecycler : RecyclerView {

    /**
     * Shared by the scroll callback set up in the constructors and by the reset callbacks
     * registered in setAdapter.
     */
    private lateinit var scrollListener: PaginationScrollListener

    constructor(context: Context) : super(context) {

        // In the layout editor preview, no layout manager or scroll listener is installed.
        if (!isInEditMode) {
            val linearLayoutManager = LinearLayoutManager(getContext())

            scrollListener = PaginationScrollListener(linearLayoutManager) {
                page ->

                paginationAdapter().fireLoadNextPage(page)
            }
            addOnScrollListener(scrollListener)
            layoutManager = linearLayoutManager
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        if (!isInEditMode) {
            val linearLayoutManager = LinearLayoutManager(getContext())

            scrollListener = PaginationScrollListener(linearLayoutManager) {
                page ->

                paginationAdapter().fireLoadNextPage(page)
            }
            addOnScrollListener(scrollListener)
            layoutManager = linearLayoutManager
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle : Int) : super(context, attrs, defStyle) {

        if (!isInEditMode) {
            val linearLayoutManager = LinearLayoutManager(getContext())

            scrollListener = PaginationScrollListener(linearLayoutManager) {
                page ->

                paginationAdapter().fireLoadNextPage(page)
            }
            addOnScrollListener(scrollListener)
            layoutManager = linearLayoutManager
        }
    }


    /**
     * This is a plain cast, so the attached adapter must be a BasePaginationAdapter or the call
     * throws.
     */
    fun paginationAdapter() = (adapter as BasePaginationAdapter<*>)

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)

        // Each setAdapter call registers these two callbacks on the new adapter, and both point
        // back at the same scroll listener.
        paginationAdapter().addNewDataAddedListener {
            scrollListener.reset()
        }

        paginationAdapter().addDismissLoadingListener {
            scrollListener.reset()
        }
    }
}
