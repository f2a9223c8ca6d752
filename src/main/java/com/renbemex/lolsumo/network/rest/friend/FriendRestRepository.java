/*
 * Reads, follows, unfollows, adds and removes the user's friends through FriendsRest. The calls
 * that answer with one friend share friend(). It maps the response, replaces a parseable friend
 * error with a domain exception and then applies the base class's network-error transformer; the
 * list and remove calls apply that transformer directly. No subscribe-on transformer is composed,
 * because the base class is built here without an executor.
 */
package com.renbemex.lolsumo.network.rest.friend;

import com.renbemex.lolsumo.domain.exception.FriendException;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.FriendErrorWrapper;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.repository.FriendRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Following a friend is switching it active; adding one searches it by name and region. An error
 * body with friend errors becomes a FriendException, other failures the usual network errors.
 */
public class FriendRestRepository extends BaseRestRepository implements FriendRepository {
    private final FriendsRest rest;
    private final DataMapper<FriendResponse, Friend> mapper;

    public FriendRestRepository(FriendsRest rest, DataMapper<FriendResponse, Friend> mapper, NetworkErrorHelper networkErrorHelper) {
        super(networkErrorHelper);
        this.rest = rest;
        this.mapper = mapper;
    }

    @Override
    public Observable<Friend> followFriend(int id) {
        // Following and unfollowing hit the same endpoint and differ only in the active flag sent.
        return friend(rest.activeFriend(id, true));
    }

    @Override
    public Observable<List<Friend>> friends() {
        // Friends are mapped in server order; an empty follow_friends list gives an empty list.
        return rest.getFriends().map(wrapper -> {
            List<Friend> friends = new ArrayList<>();
            for (FriendResponse response : wrapper.getFriends()) {
                friends.add(mapper.transform(response));
            }
            return friends;
        }).compose(this.<List<Friend>>networkError());
    }

    @Override
    public Observable<Boolean> removeFriend(int id) {
        // The body is ignored: success always emits true, and failure arrives as an error.
        return rest.deleteFriend(id).map(body -> true).compose(this.<Boolean>networkError());
    }

    @Override
    public Observable<Friend> searchFriend(String name, Region region) {
        return friend(rest.followFriend(name, region));
    }

    @Override
    public Observable<Friend> unfollowFriend(int id) {
        return friend(rest.activeFriend(id, false));
    }

    private Observable<Friend> friend(Observable<FriendResponse> call) {
        return call.map(mapper::transform)
                .onErrorResumeNext((Throwable error) -> {
                    FriendErrorWrapper errors = getNetworkErrorHelper().parseError(error, FriendErrorWrapper.class);
                    return Observable.error(errors != null ? new FriendException(errors.getError()) : error);
                })
                .compose(this.<Friend>networkError());
    }
}
