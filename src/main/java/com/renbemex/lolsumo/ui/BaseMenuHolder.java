/*
 * Adds nothing to RecyclerView.ViewHolder; it gives the account menu rows one holder type.
 */
package com.renbemex.lolsumo.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds one account menu row; the adapter looks its views up by id.
 */
public class BaseMenuHolder extends RecyclerView.ViewHolder {
    public BaseMenuHolder(View itemView) {
        super(itemView);
    }
}
