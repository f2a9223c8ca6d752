package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.TimelineType;

import io.reactivex.Observable;

/**
 * Tells the friends and pros feeds whether there is anyone to show games of.
 */
public interface IFriendsProsInteractor {

    /**
     * True when the user follows at least one friend (FRIENDS) or pro player (any other type).
     */
    Observable<Boolean> followsAnyone(TimelineType type);
}
