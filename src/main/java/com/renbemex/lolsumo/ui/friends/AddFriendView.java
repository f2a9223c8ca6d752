/*
 * Callbacks through which the add-friend presenter reports back to its screen.
 */
package com.renbemex.lolsumo.ui.friends;

public interface AddFriendView {

    void showMessage(int message);

    /**
     * Shows the presenter's loading state.
     */
    void refreshView();

    void onFriendAdded();
}
