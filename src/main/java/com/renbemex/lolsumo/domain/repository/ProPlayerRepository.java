/*
 * Reactive access to pro players: the list, and follow and unfollow by integer id.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.ProPlayer;

import java.util.List;

import io.reactivex.Observable;

public interface ProPlayerRepository {
    Observable<List<ProPlayer>> pros();

    Observable<ProPlayer> followPro(int id);

    /**
     * Emits a Boolean rather than the player.
     */
    Observable<Boolean> unfollowPro(int id);
}
