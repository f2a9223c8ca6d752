/*
 * Builds the domain match detail from the match wrapped in a history answer. transform() walks the
 * match's stats and keeps those whose type resolves through type(). It fills missing values with
 * defaults and builds each stat's value list through values(). matchType() turns the queue into
 * the match info. The mapper holds no state.
 */
package com.renbemex.lolsumo.network.rest.timeline;

import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.model.timeline.MatchInfo;
import com.renbemex.lolsumo.domain.model.timeline.MatchStats;
import com.renbemex.lolsumo.domain.model.timeline.MatchStatsValue;
import com.renbemex.lolsumo.domain.model.timeline.MatchStatusType;
import com.renbemex.lolsumo.domain.model.timeline.MatchStatusValueType;
import com.renbemex.lolsumo.domain.model.timeline.MatchType;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.Match;
import com.renbemex.lolsumo.network.rest.MatchStatResponse;
import com.renbemex.lolsumo.network.rest.MatchStatValueResponse;
import com.renbemex.lolsumo.network.rest.MatchWrapper;
import com.renbemex.lolsumo.network.rest.QueueType;
import com.renbemex.lolsumo.network.rest.spi.SpiResponseGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps a match of the history to its detail. The queue gives the match type; stats and stat values
 * of a type the app does not know are left out. Without a compared match the id is 0. The graph
 * mapper the module passes is not used: the detail has no graph.
 */
public class TimelineDetailMapper implements DataMapper<MatchWrapper, MatchDetail> {
    public TimelineDetailMapper(DataMapper<SpiResponseGraph, SpiGraph> graphMapper) {
    }

    @Override
    public MatchDetail transform(MatchWrapper input) {
        Match match = input.getMatch();
        List<MatchStats> stats = new ArrayList<>();
        // A match without stats gives an empty list.
        if (match.getStats() != null) {
            for (MatchStatResponse stat : match.getStats()) {
                MatchStatusType type = type(MatchStatusType.class, stat.getType());
                if (type != null) {
                    // A missing value or SPI becomes 0, and a missing badge becomes
                    // EnumBadge.EMPTY. For example, a kda_ratio stat with only a type and the
                    // value 3 becomes value 3, badge EMPTY, SPI 0 and an empty value list.
                    stats.add(new MatchStats(type, stat.getValue() != null ? stat.getValue() : 0,
                            stat.getBadge() != null ? stat.getBadge() : EnumBadge.EMPTY,
                            stat.getSpi() != null ? stat.getSpi() : 0, values(stat.getDetail())));
                }
            }
        }
        // A missing lane becomes Lane.UNKNOWN; the champion is passed on as is.
        return new MatchDetail(match.getComparedId() != null ? match.getComparedId() : 0L, match.getChampion(),
                match.getLane() != null ? match.getLane() : Lane.UNKNOWN, new MatchInfo(matchType(match.getQueue())), stats);
    }

    private static List<MatchStatsValue> values(List<MatchStatValueResponse> detail) {
        List<MatchStatsValue> values = new ArrayList<>();
        // A stat without detail gets an empty value list. Values of unknown type are dropped one
        // by one, and the rest keep their order.
        if (detail != null) {
            for (MatchStatValueResponse value : detail) {
                MatchStatusValueType type = type(MatchStatusValueType.class, value.getType());
                if (type != null) {
                    values.add(new MatchStatsValue(type, value.getValue()));
                }
            }
        }
        return values;
    }

    private static MatchType matchType(QueueType queue) {
        // Switching on a null enum throws, so a missing queue is handled first. It is reported as
        // NOT_SUPPORTED, like any queue outside the five mapped ones.
        if (queue == null) {
            return MatchType.NOT_SUPPORTED;
        }
        switch (queue) {
            case RANKED_5X5:
                return MatchType.RANKED_5ON5;
            case UNRANKED_5X5:
                return MatchType.UNRANKED_5ON5;
            case RANKED_3X3:
                return MatchType.RANKED_3ON3;
            case UNRANKED_3X3:
                // The unranked three-a-side queue maps to the normal match type.
                return MatchType.NORMAL_3ON3;
            case ARAM:
                return MatchType.ARAM;
            default:
                return MatchType.NOT_SUPPORTED;
        }
    }

    /** The enum constant named like the JSON value, e.g. "kda_ratio" gives KDA_RATIO; null if none. */
    private static <E extends Enum<E>> E type(Class<E> type, String name) {
        try {
            // Locale.ENGLISH keeps the upper-casing independent of the device locale, where rules
            // such as the Turkish dotted i would change the name.
            return Enum.valueOf(type, name.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
