package com.renbemex.lolsumo.persistence.message;

import com.renbemex.lolsumo.network.entity.DojoMessage;

import io.c.p;

public interface MessageRepository {
    p<DojoMessage> getMessage();

    p<DojoMessage> saveMessage(DojoMessage message);

    /**
     * In MessageRepositoryImpl, a false answer also stores the current time as the last check.
     */
    p<Boolean> observeCheckedRecently();
}
