/*
 * A single callback that receives the tapped summoner; as an abstract class it is extended rather
 * than implemented.
 */
package com.renbemex.lolsumo.ui.adapter;

import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;

/**
 * Told which summoner of a list was tapped.
 */
public abstract class SummonerSelectListener {
    public abstract void onSummonerSelected(SummonerBaseData summoner);
}
