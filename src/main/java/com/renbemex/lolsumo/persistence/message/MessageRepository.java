/*
 * Reactive access to one stored DojoMessage and to whether a check happened within the last hour.
 */
package com.renbemex.lolsumo.persistence.message;

import com.renbemex.lolsumo.network.entity.DojoMessage;

import io.reactivex.Observable;

public interface MessageRepository {
    Observable<DojoMessage> getMessage();

    Observable<DojoMessage> saveMessage(DojoMessage message);

    Observable<Boolean> observeCheckedRecently();
}
