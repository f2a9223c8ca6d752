/*
 * Drives the add-friend screen. followFriend asks FriendsInteractor to find a summoner by name in
 * the stored region, and the result or error is reported back to the attached AddFriendView. A
 * loading flag is shared between the request, its terminate callback and getLoading, and it keeps
 * at most one search in flight. The view must be set before followFriend runs because it is called
 * without a null check, while region is passed exactly as last set through setRegion, null if it
 * was never set.
 */
package com.renbemex.lolsumo.ui.friends;

import android.util.Log;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.exception.FriendException;
import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

import lombok.Getter;
import lombok.Setter;

public final class AddFriendPresenter extends BasePresenter {

    @Getter
    private final FriendsInteractor friendsInteractor;

    private Region region;

    @Setter
    private boolean loading;

    @Getter
    @Setter
    public AddFriendView view;

    public AddFriendPresenter(FriendsInteractor friendsInteractor) {
        this.friendsInteractor = friendsInteractor;
    }

    public boolean getLoading() {
        return loading;
    }


    public void followFriend(String name) {
        // A call made while a search is pending is ignored. The flag is cleared again by
        // doOnTerminate, whether the search succeeds or fails.
        if (loading) {
            return;
        }
        loading = true;
        // The view is refreshed after loading turns true, so it can read the new state through
        // getLoading.
        view.refreshView();

        Disposable subscription = friendsInteractor.searchFriend(name, region)
                .doOnTerminate(() -> loading = false)
                .subscribe(friend -> view.onFriendAdded(),
                        this::onError);
        addSubscription(subscription);
    }

    private void onError(Throwable e){
        Log.e(getClass().getSimpleName(), "Error: " + e);

        if (e instanceof FriendException) {
            switch (((FriendException) e).getErrorType()) {
                case NOT_FOUND:
                    view.showMessage(R.string.msg_error_friend_summoner_not_found);
                    break;
                case ALREADY_LINKED:
                    view.showMessage(R.string.msg_error_friends_exist);
                    break;
                default:
                    view.showMessage(R.string.error_unexpected);
                    break;
            }
        } else if( e instanceof NoInternetException) {
            view.showMessage(R.string.error_no_internet);
        }

        // By this point loading is already false, since doOnTerminate runs before the error
        // reaches the subscriber. An error that is neither FriendException nor NoInternetException
        // shows no message but still refreshes the view.
        view.refreshView();
    }

    public void setRegion(Region region) {
        this.region = region;
    }
}
