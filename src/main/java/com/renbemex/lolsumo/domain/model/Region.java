/*
 * A fixed set of server regions. Jackson writes each one as its lower-case apiValue rather than
 * the constant name, so EUW serializes as "euw".
 */
package com.renbemex.lolsumo.domain.model;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The game servers. apiValue is the name the backend uses, in JSON as well.
 */
public enum Region {
    NA("na"),
    EUW("euw"),
    EUNE("eune"),
    OCE("oce"),
    RU("ru"),
    TR("tr"),
    BR("br"),
    LAN("lan"),
    LAS("las"),
    KR("kr"),
    JP("jp"),
    ALL("all");

    private final String apiValue;

    Region(String apiValue) {
        this.apiValue = apiValue;
    }

    @JsonValue
    public String getApiValue() {
        return apiValue;
    }
}
