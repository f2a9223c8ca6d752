/*
 * Holds the list read from the JSON key "guides", bound through the annotated constructor
 * parameter, and returns it unchanged.
 */
package com.renbemex.lolsumo.network.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class GuideListWrapper {
    private final List<GuideResponse> guides;

    public GuideListWrapper( @JsonProperty("guides") List<GuideResponse> guides) {
        this.guides = guides;
    }

    public final List<GuideResponse> getGuides() {
        return this.guides;
    }
}
