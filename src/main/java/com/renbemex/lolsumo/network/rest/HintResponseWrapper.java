/*
 * Holds the list read from the JSON key "hints", bound through the annotated constructor
 * parameter, and returns it unchanged through getResponses.
 */
package com.renbemex.lolsumo.network.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class HintResponseWrapper {
    private final List<HintResponse> responses;

    public HintResponseWrapper( @JsonProperty("hints") List<HintResponse> responses) {
        this.responses = responses;
    }

    public final List<HintResponse> getResponses() {
        return this.responses;
    }
}
