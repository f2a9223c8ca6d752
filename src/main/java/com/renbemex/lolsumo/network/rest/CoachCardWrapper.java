/*
 * Carries the coach card list that Jackson reads from the "item_coach" key and returns it
 * unchanged from getResponse.
 */
package com.renbemex.lolsumo.network.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CoachCardWrapper {
    public CoachCardWrapper(@JsonProperty("item_coach") final CoachCardList response) {
        super();
        this.response = response;
    }

    private final CoachCardList response;

    public final CoachCardList getResponse() {
        return response;
    }
}
