/*
 * Turns champion ids into one comma-separated string, built once in the constructor from each id's
 * toString. That string serves as both the JSON value (through @JsonValue) and the toString
 * result.
 */
package com.renbemex.lolsumo.network.rest;

import android.text.TextUtils;

import com.renbemex.lolsumo.domain.model.ChampionLolId;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.Collection;

public final class GuideServiceParameterIdList
{
    private final String apiValue;
    
    public GuideServiceParameterIdList(ChampionLolId... ids) {
        final Collection<String> idStrings = new ArrayList<String>(ids.length);
        // For ids printing as 17 and 42, the loop collects "17" and "42", which the join turns
        // into "17,42".
        for (int i = 0; i < ids.length; ++i) {
            idStrings.add(ids[i].toString());
        }
        // ids joined as a comma separated list
        this.apiValue = TextUtils.join(",", idStrings);
    }
    
    @JsonValue
    public final String getApiValue() {
        return this.apiValue;
    }
    
    @Override
    public String toString() {
        return this.apiValue;
    }
}
