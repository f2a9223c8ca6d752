/*
 * Wraps a list and a page-load callback for a RecyclerView: the scroll side calls
 * fireLoadNextPage, the callback loads a page, and appendLoadedData adds it and updates whether
 * more may follow. Inserting rows notifies the RecyclerView, and an observer registered in the
 * constructor turns that into calls to the new-data listeners; dismissLoading listeners run when
 * no page load will follow. View types, holders and binding are left to subclasses.
 */
package com.renbemex.lolsumo.ui.pagination;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An adapter over a list that hands page requests on while more data may be loaded, and tells
 * its listeners when new rows arrive or no page will be loaded.
 */
public abstract class BasePaginationAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and grown in place; getData returns this same list.
     */
    private final List<T> data;
    private boolean shouldLoadMoreData;
    private final Function1<Integer, Unit> onLoadPage;
    private final List<Function0<Unit>> newDataAddedListeners = new ArrayList<>();
    private final List<Function0<Unit>> dismissLoadingListeners = new ArrayList<>();

    public BasePaginationAdapter(List<T> data, boolean shouldLoadMoreData, Function1<Integer, Unit> onLoadPage) {
        this.data = data;
        this.shouldLoadMoreData = shouldLoadMoreData;
        this.onLoadPage = onLoadPage;
        // Any range insertion, from appendLoadedData or a subclass, fires every new-data listener
        // in the order they were added.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                for (Function0<Unit> listener : newDataAddedListeners) {
                    listener.invoke();
                }
            }
        });
    }

    public abstract int customItemViewType(int position);

    public abstract RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType);

    public abstract void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position);

    public List<T> getData() {
        return data;
    }

    public boolean getShouldLoadMoreData() {
        return shouldLoadMoreData;
    }

    public void fireLoadNextPage(int page) {
        // A null callback or a spent data source ends the loading state at once instead of
        // requesting a page.
        if (shouldLoadMoreData && onLoadPage != null) {
            onLoadPage.invoke(page);
        } else {
            dismissLoading();
        }
    }

    /** Adds a loaded page at the end and says whether more pages may follow. */
    public void appendLoadedData(List<T> items, boolean shouldLoadMoreData) {
        this.shouldLoadMoreData = shouldLoadMoreData;
        // Rows are added at the old end; with 20 rows and 10 new ones, the insertion is reported
        // as 10 rows from position 20.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void setShouldLoadMoreData(boolean shouldLoadMoreData) {
        this.shouldLoadMoreData = shouldLoadMoreData;
    }

    /** No page is being loaded any more. */
    public void dismissLoading() {
        for (Function0<Unit> listener : dismissLoadingListeners) {
            listener.invoke();
        }
    }

    /**
     * Listeners are kept for the adapter's life; there is no way to remove one.
     */
    public void addNewDataAddedListener(Function0<Unit> listener) {
        newDataAddedListeners.add(listener);
    }

    public void addDismissLoadingListener(Function0<Unit> listener) {
        dismissLoadingListeners.add(listener);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return customItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCustomViewHolder(holder, position);
    }
}
