/*
 * Turns a friend from the API into the domain Friend with its id, summoner name and active flag;
 * the response's region is not carried over.
 */
package com.renbemex.lolsumo.network.rest.friend;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;

public class FriendDataMapper implements DataMapper<FriendResponse, Friend> {
    @Override
    public Friend transform(FriendResponse input) {
        return new Friend(input.getId(), input.getSummonerName(), input.getActive());
    }
}
