/*
 * Value type for one team member's entry in the team view, bundling a summoner id, hint, rank and
 * champion. TeamFragmentUiController reads its four getters to build and label member views.
 */
package com.renbemex.lolsumo.ui.lane;

import android.os.Parcelable;

import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.SummonerLolId;
import com.renbemex.lolsumo.domain.model.SummonerRank;
import com.renbemex.lolsumo.network.rest.SummonerHintService$SummonerHint;

abstract class TeamFragmentUiController$EntryData implements Parcelable {

        /**
         * Returns an AutoParcel_TeamFragmentUiController_EntryData built from the four arguments
         * in the same order.
         */
        public static TeamFragmentUiController$EntryData create(SummonerLolId id,
                SummonerHintService$SummonerHint hint, SummonerRank rank, Champion champion) {
            return new AutoParcel_TeamFragmentUiController_EntryData(id, hint, rank, champion);
        }

        abstract SummonerLolId getSummonerId();
        abstract SummonerHintService$SummonerHint getHint();
        abstract SummonerRank getRank();
        abstract Champion getChampion();
    }
