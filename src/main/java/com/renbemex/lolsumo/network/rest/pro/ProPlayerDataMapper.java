/*
 * Builds the domain ProPlayer from the response, passing its id, name and followed flag through
 * unchanged.
 */
package com.renbemex.lolsumo.network.rest.pro;

import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.network.rest.DataMapper;

/**
 * The player keeps the display name, with its "@" prefix.
 */
public class ProPlayerDataMapper implements DataMapper<ProPlayerResponse, ProPlayer> {
    @Override
    public ProPlayer transform(ProPlayerResponse input) {
        return new ProPlayer(input.getId(), input.getName(), input.getFollowed());
    }
}
