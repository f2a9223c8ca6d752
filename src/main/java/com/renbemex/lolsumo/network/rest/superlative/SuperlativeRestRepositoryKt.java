/*
 * Converts superlative REST responses into domain objects. map(SuperlativeResponse) first resolves
 * the kind string through findSuperlativeKind. It returns null when that lookup fails. Otherwise
 * it converts each nested achievement with map(SuperlativeAchievementsResponse) and builds the
 * Superlative. Missing numbers become zero and a missing achievement list becomes an empty list,
 * so only the kind decides whether a response is dropped.
 */
package com.renbemex.lolsumo.network.rest.superlative;

import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.domain.model.superlative.SuperlativeAchievement;
import com.renbemex.lolsumo.domain.model.superlative.SuperlativeKind;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SuperlativeRestRepositoryKt {

    /**
     * Matching is exact and case-sensitive: "farm_master" yields FARM_MASTER, but "Farm_Master" or
     * any unlisted string falls to default and yields null, just as a null kind does.
     */
    private static SuperlativeKind findSuperlativeKind(String kind) {
        if (kind == null) {
            return null;
        }
        switch (kind) {
            case "make_it_rain":
                return SuperlativeKind.MAKE_IT_RAIN;
            case "farm_master":
                return SuperlativeKind.FARM_MASTER;
            case "wrecking_ball":
                return SuperlativeKind.WRECKING_BALL;
            case "meat_shield":
                return SuperlativeKind.MEAT_SHIELD;
            case "the_untouchable":
                return SuperlativeKind.THE_UNTOUCHABLE;
            case "see_no_evil":
                return SuperlativeKind.SEE_NO_EVIL;
            case "neighborhood_watch":
                return SuperlativeKind.NEIGHBORHOOD_WATCH;
            case "capitalist":
                return SuperlativeKind.CAPITALIST;
            case "bad_karma":
                return SuperlativeKind.BAD_KARMA;
            case "signature_champion":
                return SuperlativeKind.SIGNATURE_CHAMPION;
            case "grave_digger":
                return SuperlativeKind.GRAVE_DIGGER;
            case "poor_church_mouse":
                return SuperlativeKind.POOR_CHURCH_MOUSE;
            default:
                return null;
        }
    }

    public static final SuperlativeAchievement map(SuperlativeAchievementsResponse response) {
        // A missing value becomes 0.0F and a missing count becomes 0, so a response with neither
        // maps to (0.0, 0, champion). The champion is passed through unchanged.
        Float value = response.getValue();
        Integer count = response.getCount();
        return new SuperlativeAchievement(
                value != null ? value.floatValue() : 0.0F,
                count != null ? count.intValue() : 0,
                response.getChampion());
    }

    // Responses with an unknown kind map to null.
    public static final Superlative map(SuperlativeResponse response) {
        // The kind is checked before anything else is read, so an unrecognised response costs no
        // achievement mapping.
        SuperlativeKind kind = findSuperlativeKind(response.getKind());
        if (kind == null) {
            return null;
        }
        Long id = response.getId();
        String kindLabel = response.getKind();
        List<SuperlativeAchievementsResponse> achievements = response.getAchievements();
        List<SuperlativeAchievement> mappedAchievements;
        // A null achievement list yields an empty list rather than null, so callers can iterate
        // the result without a null check; each entry is mapped in order.
        if (achievements != null) {
            mappedAchievements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(achievements, 10));
            for (SuperlativeAchievementsResponse achievement : achievements) {
                mappedAchievements.add(map(achievement));
            }
        } else {
            mappedAchievements = CollectionsKt.emptyList();
        }
        // A missing id becomes 0L, so several responses without ids all share id 0.
        return new Superlative(
                id != null ? id.longValue() : 0L,
                kind,
                kindLabel == null ? "[null]" : kindLabel,
                mappedAchievements);
    }
}
