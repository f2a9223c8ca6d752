/*
 * Backs a swipe-to-dismiss list of friends, binding each Friend to a FollowFriendViewHolder and
 * handing taps and swipes to caller-supplied callbacks. A swipe records a pending removal by
 * friend id and calls friendRemoved. The caller later reports the outcome through
 * updateRemovalStatus, which drops the row on FINISHED or only redraws on ERROR. Follow toggles go
 * out through onFollowProClicked and come back through updateFollowStatus. While an id has a
 * pending removal, canSwipe refuses further swipes on its row.
 */
package com.renbemex.lolsumo.ui.friends;

import android.view.LayoutInflater;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Friend;

import java.util.HashMap;

public final class FollowFriendAdapter extends android.support.v7.widget.RecyclerView.Adapter<com.renbemex.lolsumo.ui.friends.FollowFriendViewHolder> implements com.renbemex.lolsumo.ui.custom.SimpleDismissAdapter {
    /**
     * Keyed by friend id; updateFollowStatus clears an id's entry whatever status arrives.
     */
    private java.util.Map<java.lang.Integer, com.renbemex.lolsumo.ui.pros.FollowStatus> followStatus;
    // friend id -> adapter position of a removal that is still pending
    private java.util.Map<java.lang.Integer, java.lang.Integer> removalStatus;
    /**
     * Current rows in display order; getItemCount, binding and the id lookups all read this list,
     * and setPros replaces the reference.
     */
    private java.util.List<com.renbemex.lolsumo.domain.model.Friend> _pros;
    private final com.renbemex.lolsumo.image.ImageLoader imageLoader;
    private final kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Boolean, kotlin.Unit> onFollowProClicked;
    private final kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> friendRemoved;
    
    public final java.util.Map<java.lang.Integer, com.renbemex.lolsumo.ui.pros.FollowStatus> getFollowStatus() {
        return followStatus;
    }
    
    public final java.util.Map<java.lang.Integer, java.lang.Integer> getRemovalStatus() {
        return removalStatus;
    }
    
    public final void setPros(@org.jetbrains.annotations.NotNull()
    java.util.List<com.renbemex.lolsumo.domain.model.Friend> pros) {
        this._pros = pros;
    }
    
    @java.lang.Override()
    public com.renbemex.lolsumo.ui.friends.FollowFriendViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_pro, parent, false);
        return new FollowFriendViewHolder(view);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return _pros.size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.ui.friends.FollowFriendViewHolder holder, int position) {
        holder.bind(_pros.get(position), imageLoader, this);
    }
    
    public final void itemSelected(@org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.domain.model.Friend data) {
        // Sends the friend's current active flag, not the toggled one; the flag only flips later,
        // in updateFollowStatus on FINISHED.
        onFollowProClicked.invoke(data.getId(), data.getActive());
        notifyDataSetChanged();
    }
    
    public final void updateFollowStatus(int id, @org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.ui.pros.FollowStatus status) {
        // The entry is dropped before the switch, so any status other than FINISHED only clears it
        // and leaves the friend unchanged.
        followStatus.remove(Integer.valueOf(id));
        switch (status) {
            case FINISHED: {
                Friend friend = proPlayerById(id);
                if (friend != null) {
                    // Ids no longer in the list are ignored.
                    friend.setActive(!friend.getActive());
                }
                break;
            }
            default:
                break;
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.renbemex.lolsumo.domain.model.Friend proPlayerById(int id) {
        for (Friend friend : _pros) {
            if (friend.getId() == id) {
                return friend;
            }
        }
        return null;
    }
    
    public final void updateRemovalStatus(int id, @org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.ui.friends.RemovalStatus status) {
        // The stored position only marks that a removal was pending; the row is found again by id
        // because the list may have shifted. Example: id 7 swiped at position 3, an earlier row
        // removed meanwhile, so indexOf yields 2. With no pending entry, or an id no longer
        // listed, position is -1 and nothing changes.
        Integer storedPosition = removalStatus.remove(Integer.valueOf(id));
        int position = storedPosition != null ? _pros.indexOf(proPlayerById(id)) : -1;
        if (position != -1 && position < _pros.size()) {
            switch (status) {
                case FINISHED:
                    _pros.remove(position);
                    notifyDataSetChanged();
                    break;
                case ERROR:
                    notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }
    
    @java.lang.Override()
    public void itemDismiss(int position) {
        int id = _pros.get(position).getId();
        // A second swipe on a row whose removal is still pending is ignored, so friendRemoved
        // fires at most once per id until updateRemovalStatus clears it.
        if (!removalStatus.containsKey(id)) {
            friendRemoved.invoke(id);
            removalStatus.put(id, position);
            // Rebinds the swiped row in place; the row leaves the list only when FINISHED arrives.
            notifyItemChanged(position);
        }
    }
    
    @java.lang.Override()
    public boolean canSwipe(@org.jetbrains.annotations.Nullable()
    java.lang.Integer position) {
        // a missing position is treated as the first item
        int index = position != null ? position : 0;
        if (index < _pros.size() && index != -1) {
            return !removalStatus.containsKey(_pros.get(index).getId());
        }
        return false;
    }
    
    public FollowFriendAdapter(@org.jetbrains.annotations.NotNull()
    java.util.List<com.renbemex.lolsumo.domain.model.Friend> pros, @org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.image.ImageLoader imageLoader, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function2<? super java.lang.Integer, ? super java.lang.Boolean, kotlin.Unit> onFollowProClicked, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> friendRemoved) {
        super();
        this._pros = pros;
        this.imageLoader = imageLoader;
        // The casts narrow the wildcard callback types to the field types; the adapter only passes
        // an Integer and a Boolean to them.
        this.onFollowProClicked = (kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Boolean, kotlin.Unit>) onFollowProClicked;
        this.friendRemoved = (kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) friendRemoved;
        this.followStatus = new HashMap<>();
        this.removalStatus = new HashMap<>();
    }
}
