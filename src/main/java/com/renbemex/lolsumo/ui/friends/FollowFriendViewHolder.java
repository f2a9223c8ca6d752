/*
 * Binds a Friend to a row and, when the switch is tapped, marks that friend LOADING in the
 * adapter's shared follow-status map before handing the selection to the adapter. Because the
 * pending state lives in the adapter's maps, not in the holder, a recycled holder shows the right
 * state when it is bound again.
 */
package com.renbemex.lolsumo.ui.friends;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.pros.FollowStatus;

/**
 * One followed summoner: its name and a follow switch. While a toggle or a removal is pending the
 * switch gives way to a progress indicator.
 */
public final class FollowFriendViewHolder extends RecyclerView.ViewHolder {

    private final TextView name;
    private final SwitchCompat follow;
    private final View progress;

    public FollowFriendViewHolder(View view) {
        super(view);
        name = (TextView) view.findViewById(R.id.txtName);
        follow = (SwitchCompat) view.findViewById(R.id.switchFollow);
        progress = view.findViewById(R.id.progressFollow);
    }

    public void bind(final Friend friend, ImageLoader imageLoader, final FollowFriendAdapter adapter) {
        // A row counts as pending when its follow status is LOADING, or when the removal map holds
        // any entry for its id, whatever that entry's value.
        boolean pending = adapter.getFollowStatus().get(friend.getId()) == FollowStatus.LOADING
                || adapter.getRemovalStatus().containsKey(friend.getId());
        name.setText(friend.getName());
        // The old listener, bound to the previous friend, is removed before the row is rebound.
        follow.setOnClickListener(null);
        follow.setChecked(friend.getActive());
        // INVISIBLE rather than GONE keeps the switch's space, so the row keeps its layout while
        // progress shows.
        follow.setVisibility(pending ? View.INVISIBLE : View.VISIBLE);
        progress.setVisibility(pending ? View.VISIBLE : View.GONE);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LOADING is stored before itemSelected, so the next bind of this row already
                // shows the progress indicator.
                adapter.getFollowStatus().put(friend.getId(), FollowStatus.LOADING);
                adapter.itemSelected(friend);
            }
        });
    }
}
