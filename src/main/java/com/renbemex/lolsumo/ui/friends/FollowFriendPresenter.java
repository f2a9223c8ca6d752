package com.renbemex.lolsumo.ui.friends;

import android.util.Log;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.exception.FriendErrorType;
import com.renbemex.lolsumo.domain.exception.FriendException;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.network.error.NoInternetException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

@kotlin.Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u0016\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u00122\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0016\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\u00122\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0006\u0010\u0016\u001a\u00020\u000eJ\u0016\u0010\u0017\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0018\u001a\u00020\u0013J\u000e\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00150\u00122\u0006\u0010\u000f\u001a\u00020\u0010H\u0002R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\f\u00a8\u0006\u001b", d2 = {"Lcom/renbemex/lolsumo/ui/friends/FollowFriendPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "friendsInteractor", "Lcom/renbemex/lolsumo/domain/interactor/FriendsInteractor;", "(Lcom/renbemex/lolsumo/domain/interactor/FriendsInteractor;)V", "getFriendsInteractor", "()Lcom/renbemex/lolsumo/domain/interactor/FriendsInteractor;", "view", "Lcom/renbemex/lolsumo/ui/friends/FollowFriendView;", "getView", "()Lcom/renbemex/lolsumo/ui/friends/FollowFriendView;", "setView", "(Lcom/renbemex/lolsumo/ui/friends/FollowFriendView;)V", "deleteFriend", "", "id", "", "deleteFriendSubscriber", "Lio/reactivex/Observer;", "", "followFriendSubscriber", "Lcom/renbemex/lolsumo/domain/model/Friend;", "loadData", "onActiveFriend", "active", "takeView", "unfollowProSubscriber", "app_liveRelease"})
public final class FollowFriendPresenter extends com.renbemex.lolsumo.ui.presenter.BasePresenter {
    private final com.renbemex.lolsumo.domain.interactor.FriendsInteractor friendsInteractor;
    public com.renbemex.lolsumo.ui.friends.FollowFriendView view;
    
    public final com.renbemex.lolsumo.ui.friends.FollowFriendView getView() {
        return view;
    }
    
    public final void loadData() {
        view.showLoading();
        friendsInteractor.friends().subscribe(new Observer<List<Friend>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(List<Friend> pros) {
                getView().showFriends(pros);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                if (!displayApiErrorMessage(e)) {
                    getView().showError(R.string.error_unexpected);
                }
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }
    
    public final void takeView(@org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.ui.friends.FollowFriendView view) {
        this.view = view;
        takeErrorMessageView(view);
    }
    
    // an active friend is already followed, so toggling it unfollows
    public final void onActiveFriend(int id, boolean active) {
        if (active) {
            friendsInteractor.unfollowFriend(id).subscribe(unfollowProSubscriber(id));
        } else {
            friendsInteractor.followFriend(id).subscribe(followFriendSubscriber(id));
        }
    }
    
    private final io.reactivex.Observer<com.renbemex.lolsumo.domain.model.Friend> followFriendSubscriber(int id) {
        return new Observer<Friend>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(Friend friend) {
                getView().onFollowToggled(id);
            }

            @Override
            public void onError(Throwable e) {
                getView().onFollowToggleFailed(id);
                if (e instanceof NoInternetException) {
                    displayApiErrorMessage(e);
                } else if (e instanceof FriendException) {
                    if (((FriendException) e).getErrorType() == FriendErrorType.LIMIT_REACHED) {
                        getView().showError(R.string.msg_follow_friend_limit);
                    }
                } else {
                    getView().showError(R.string.error_unexpected);
                }
            }

            @Override
            public void onComplete() {
            }
        };
    }
    
    private final io.reactivex.Observer<com.renbemex.lolsumo.domain.model.Friend> unfollowProSubscriber(int id) {
        return new Observer<Friend>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(Friend friend) {
            }

            @Override
            public void onError(Throwable e) {
                getView().onFollowToggleFailed(id);
                if (!displayApiErrorMessage(e)) {
                    getView().showError(R.string.error_unexpected);
                }
            }

            @Override
            public void onComplete() {
                getView().onFollowToggled(id);
            }
        };
    }
    
    public final void deleteFriend(int id) {
        friendsInteractor.removeFriend(id).subscribe(deleteFriendSubscriber(id));
    }
    
    private final io.reactivex.Observer<java.lang.Boolean> deleteFriendSubscriber(int id) {
        return new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(Boolean deleted) {
            }

            @Override
            public void onError(Throwable e) {
                Log.d(getClass().getSimpleName(), "Error deleting: " + e);
                getView().onFriendDeleteFailed(id);
                if (!displayApiErrorMessage(e)) {
                    getView().showError(R.string.error_unexpected);
                }
            }

            @Override
            public void onComplete() {
                getView().onFriendDeleted(id);
            }
        };
    }
    
    public FollowFriendPresenter(@org.jetbrains.annotations.NotNull()
    com.renbemex.lolsumo.domain.interactor.FriendsInteractor friendsInteractor) {
        super();
        this.friendsInteractor = friendsInteractor;
    }
}
