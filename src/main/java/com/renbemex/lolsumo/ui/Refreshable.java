/*
 * Contract with two separate no-argument operations, refresh and reset.
 */
package com.renbemex.lolsumo.ui;

public abstract interface Refreshable {
    public abstract void refresh();

    public abstract void reset();
}
