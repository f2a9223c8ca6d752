/*
 * Reactive access to the user's friends: the list, search by name and region, and follow, unfollow
 * and remove by integer id.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.Region;

import java.util.List;

import io.reactivex.Observable;

public interface FriendRepository {
    Observable<Friend> followFriend(int id);

    Observable<List<Friend>> friends();

    Observable<Boolean> removeFriend(int id);

    Observable<Friend> searchFriend(String name, Region region);

    Observable<Friend> unfollowFriend(int id);
}
