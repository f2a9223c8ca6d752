/*
 * Checks FriendsProsInteractor.followsAnyone, which answers for a timeline type whether anyone
 * counts as followed. It works over a FriendsInteractor and a ProsInteractor, each built on an
 * in-test repository that holds a fixed list. Trampoline schedulers run every stream on the
 * calling thread, so test() has its single value before the assertion.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.domain.repository.FriendRepository;
import com.renbemex.lolsumo.domain.repository.ProPlayerRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FriendsProsInteractorTest {

    /**
     * Only friends() and pros() emit, each giving its fixed list; every other repository method
     * returns Observable.never(). The result therefore depends on the lists alone.
     */
    private static FriendsProsInteractor interactor(final List<Friend> friends, final List<ProPlayer> pros) {
        FriendRepository friendRepository = new FriendRepository() {
            public Observable<Friend> followFriend(int id) { return Observable.never(); }
            public Observable<List<Friend>> friends() { return Observable.just(friends); }
            public Observable<Boolean> removeFriend(int id) { return Observable.never(); }
            public Observable<Friend> searchFriend(String name, Region region) { return Observable.never(); }
            public Observable<Friend> unfollowFriend(int id) { return Observable.never(); }
        };
        ProPlayerRepository proRepository = new ProPlayerRepository() {
            public Observable<List<ProPlayer>> pros() { return Observable.just(pros); }
            public Observable<ProPlayer> followPro(int id) { return Observable.never(); }
            public Observable<Boolean> unfollowPro(int id) { return Observable.never(); }
        };
        return new FriendsProsInteractor(
                new FriendsInteractor(friendRepository, Schedulers.trampoline(), Schedulers.trampoline()),
                new ProsInteractor(proRepository, Schedulers.trampoline(), Schedulers.trampoline()));
    }

    @Test
    public void onlyActiveFriendsOrFollowedProsCount() {
        // The third constructor argument is false here, so Ann is the paused friend who must not
        // count.
        List<Friend> paused = Collections.singletonList(new Friend(1, "Ann", false));
        List<ProPlayer> pros = Arrays.asList(new ProPlayer(7, "Pro", false), new ProPlayer(8, "Star", true));

        // Traced: FRIENDS with only paused Ann gives false, and adding active Bob gives true. PROS
        // with followed Star gives true, and keeping only unfollowed Pro gives false. The paused
        // friends list is passed in both PROS cases, so it does not affect that answer.
        interactor(paused, pros).followsAnyone(TimelineType.FRIENDS).test().assertValue(false);
        interactor(Arrays.asList(paused.get(0), new Friend(2, "Bob", true)), pros)
                .followsAnyone(TimelineType.FRIENDS).test().assertValue(true);
        interactor(paused, pros).followsAnyone(TimelineType.PROS).test().assertValue(true);
        interactor(paused, pros.subList(0, 1)).followsAnyone(TimelineType.PROS).test().assertValue(false);
    }
}
