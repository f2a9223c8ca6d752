/*
 * Callback that receives the AccountMenuAction of a clicked menu item.
 */
package com.renbemex.lolsumo.ui;


public abstract interface MenuItemListener {
    public abstract void menuClicked(AccountMenuAction item);
}
