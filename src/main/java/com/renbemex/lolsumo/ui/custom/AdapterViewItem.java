/*
 * The int view type chooses a holder, which casts the untyped data.
 */
package com.renbemex.lolsumo.ui.custom;

/**
 * A list row: the view type that picks its holder, and the data the holder shows.
 */
public interface AdapterViewItem {
    int viewType();

    Object data();
}
