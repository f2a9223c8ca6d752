/*
 * Answers whether the friends or pros feed has anyone to show by mapping each emitted list to a
 * boolean.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.model.TimelineType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Answers from the friends list (only friends whose following is switched on count) or from the
 * pro players (only followed ones count).
 */
public final class FriendsProsInteractor implements IFriendsProsInteractor {

    private final FriendsInteractor friendsInteractor;
    private final ProsInteractor prosInteractor;

    public FriendsProsInteractor(FriendsInteractor friendsInteractor, ProsInteractor prosInteractor) {
        this.friendsInteractor = friendsInteractor;
        this.prosInteractor = prosInteractor;
    }

    @Override
    public Observable<Boolean> followsAnyone(TimelineType type) {
        // Only FRIENDS reads the friends list; every other TimelineType, and a null type, falls
        // through to the pro players.
        if (type == TimelineType.FRIENDS) {
            return friendsInteractor.friends().map(new Function<List<Friend>, Boolean>() {
                @Override
                public Boolean apply(List<Friend> friends) {
                    // Stops at the first active friend; an empty list, or one where no friend is
                    // active, maps to false. For example, [inactive, active] gives true after two
                    // checks.
                    for (Friend friend : friends) {
                        if (friend.getActive()) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        // The same scan runs over pro players using getFollowed; each new list the source emits
        // yields a new boolean.
        return prosInteractor.getPros().map(new Function<List<ProPlayer>, Boolean>() {
            @Override
            public Boolean apply(List<ProPlayer> pros) {
                for (ProPlayer pro : pros) {
                    if (pro.getFollowed()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
