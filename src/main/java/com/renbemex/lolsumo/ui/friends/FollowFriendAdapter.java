package com.renbemex.lolsumo.ui.friends;

import android.view.LayoutInflater;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Friend;

import java.util.HashMap;

@c.l(a = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0018\u0002\n\u0002\b\u001c\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003Bv\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u00126\u0010\t\u001a2\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u0010\u0012\u0004\u0012\u00020\u00110\n\u0012!\u0010\u0012\u001a\u001d\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u00110\u0013\u00a2\u0006\u0002\u0010\u0014J\u0017\u0010)\u001a\u00020\u000f2\b\u0010*\u001a\u0004\u0018\u00010\u000bH\u0016\u00a2\u0006\u0002\u0010+J\b\u0010,\u001a\u00020\u000bH\u0016J\u0010\u0010-\u001a\u00020\u00112\u0006\u0010*\u001a\u00020\u000bH\u0016J\u000e\u0010.\u001a\u00020\u00112\u0006\u0010/\u001a\u00020\u0006J\u0018\u00100\u001a\u00020\u00112\u0006\u00101\u001a\u00020\u00022\u0006\u0010*\u001a\u00020\u000bH\u0016J\u0018\u00102\u001a\u00020\u00022\u0006\u00103\u001a\u0002042\u0006\u00105\u001a\u00020\u000bH\u0016J\u0010\u00106\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u000e\u001a\u00020\u000bJ\u0016\u00107\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u000b2\u0006\u00108\u001a\u00020\u0017J\u0016\u00109\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u000b2\u0006\u00108\u001a\u00020:R&\u0010\u0015\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00170\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR,\u0010\u0012\u001a\u001d\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u00110\u0013\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001dR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001fRA\u0010\t\u001a2\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0013\u0012\u00110\u000f\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u0010\u0012\u0004\u0012\u00020\u00110\n\u00a2\u0006\b\n\0\u001a\u0004\b \u0010!R \u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R&\u0010&\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u0019\"\u0004\b(\u0010\u001b\u00a8\u0006;", b = {"Lcom/renbemex/lolsumo/ui/friends/FollowFriendAdapter;", "Landroid/support/v7/widget/RecyclerView$Adapter;", "Lcom/renbemex/lolsumo/ui/friends/FollowFriendViewHolder;", "Lcom/renbemex/lolsumo/ui/custom/SimpleDismissAdapter;", "pros", "", "Lcom/renbemex/lolsumo/domain/model/Friend;", "imageLoader", "Lcom/renbemex/lolsumo/image/IImageLoader;", "onFollowProClicked", "Lkotlin/Function2;", "", "Lkotlin/ParameterName;", "name", "id", "", "selected", "", "friendRemoved", "Lkotlin/Function1;", "(Ljava/util/List;Lcom/renbemex/lolsumo/image/IImageLoader;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;)V", "followStatus", "", "Lcom/renbemex/lolsumo/ui/pros/FollowStatus;", "getFollowStatus", "()Ljava/util/Map;", "setFollowStatus", "(Ljava/util/Map;)V", "getFriendRemoved", "()Lkotlin/jvm/functions/Function1;", "getImageLoader", "()Lcom/renbemex/lolsumo/image/IImageLoader;", "getOnFollowProClicked", "()Lkotlin/jvm/functions/Function2;", "getPros", "()Ljava/util/List;", "setPros", "(Ljava/util/List;)V", "removalStatus", "getRemovalStatus", "setRemovalStatus", "canSwipe", "position", "(Ljava/lang/Integer;)Z", "getItemCount", "itemDismiss", "itemSelected", "data", "onBindViewHolder", "holder", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "proPlayerById", "updateFollowStatus", "status", "updateRemovalStatus", "Lcom/renbemex/lolsumo/ui/friends/RemovalStatus;", "app_liveRelease"})
public final class FollowFriendAdapter extends android.support.v7.widget.RecyclerView.Adapter<com.renbemex.lolsumo.ui.friends.FollowFriendViewHolder> implements com.renbemex.lolsumo.ui.custom.SimpleDismissAdapter {
    private java.util.Map<java.lang.Integer, com.renbemex.lolsumo.ui.pros.FollowStatus> followStatus;
    // friend id -> adapter position of a removal that is still pending
    private java.util.Map<java.lang.Integer, java.lang.Integer> removalStatus;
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
        onFollowProClicked.invoke(data.getId(), data.getActive());
        notifyDataSetChanged();
    }
    
    public final void updateFollowStatus(int id, @org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.ui.pros.FollowStatus status) {
        followStatus.remove(Integer.valueOf(id));
        switch (status) {
            case FINISHED: {
                Friend friend = proPlayerById(id);
                if (friend != null) {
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
        Integer storedPosition = removalStatus.remove(Integer.valueOf(id));
        int position = storedPosition != null ? storedPosition : -1;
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
        if (!removalStatus.containsKey(id)) {
            friendRemoved.invoke(id);
            removalStatus.put(id, position);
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
        this.onFollowProClicked = (kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Boolean, kotlin.Unit>) onFollowProClicked;
        this.friendRemoved = (kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) friendRemoved;
        this.followStatus = new HashMap<>();
        this.removalStatus = new HashMap<>();
    }
}
