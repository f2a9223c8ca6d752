/*
 * Maps a SummonerRank to display values: a single tier color, a background-and-font color pair,
 * and a text label made of the tier and the division. Each switch picks a resource id, then
 * ContextCompat or Resources resolves it to a color int or a string. The public color-pair method
 * delegates to a private per-tier table of resource ids and resolves both entries. A tier or
 * division with no case throws.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank;

public final class SummonerRankUtilsKt {
    // Background and font color resources for a tier.
    private static final Pair<Integer, Integer> getBackgroundAndFontColors(SummonerRank.Tier tier) {
        Pair<Integer, Integer> colors;
        switch (tier) {
            case NONE:
                // NONE is the only tier whose font color is not white_100. Its background uses
                // summoner_rank_none_alternative, not the summoner_rank_none that getColor uses.
                colors = new Pair<>(R.color.summoner_rank_none_alternative, R.color.matchup_bg_start);
                break;
            case IRON:
                colors = new Pair<>(R.color.summoner_rank_iron, R.color.white_100);
                break;
            case BRONZE:
                colors = new Pair<>(R.color.summoner_rank_bronze, R.color.white_100);
                break;
            case SILVER:
                colors = new Pair<>(R.color.summoner_rank_silver, R.color.white_100);
                break;
            case GOLD:
                colors = new Pair<>(R.color.summoner_rank_gold, R.color.white_100);
                break;
            case PLATINUM:
                colors = new Pair<>(R.color.summoner_rank_platinum, R.color.white_100);
                break;
            case DIAMOND:
                colors = new Pair<>(R.color.summoner_rank_diamond, R.color.white_100);
                break;
            case MASTER:
                colors = new Pair<>(R.color.summoner_rank_master, R.color.white_100);
                break;
            case GRANDMASTER:
                colors = new Pair<>(R.color.summoner_rank_grandmaster, R.color.white_100);
                break;
            case CHALLENGER:
                colors = new Pair<>(R.color.summoner_rank_challenger, R.color.white_100);
                break;
            // A null tier fails before this point with a NullPointerException from the switch.
            // This branch catches only tier constants that have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return colors;
    }

    /**
     * Returns a resolved color int, not a resource id. The color depends only on the tier, never
     * on the division.
     */
    @ColorInt
    public static final int getColor(SummonerRank summonerRank, Context context) {
        int resourceId;
        switch (summonerRank.getTier()) {
            case NONE:
                resourceId = R.color.summoner_rank_none;
                break;
            case IRON:
                resourceId = R.color.summoner_rank_iron;
                break;
            case BRONZE:
                resourceId = R.color.summoner_rank_bronze;
                break;
            case SILVER:
                resourceId = R.color.summoner_rank_silver;
                break;
            case GOLD:
                resourceId = R.color.summoner_rank_gold;
                break;
            case PLATINUM:
                resourceId = R.color.summoner_rank_platinum;
                break;
            case DIAMOND:
                resourceId = R.color.summoner_rank_diamond;
                break;
            case MASTER:
                resourceId = R.color.summoner_rank_master;
                break;
            case GRANDMASTER:
                resourceId = R.color.summoner_rank_grandmaster;
                break;
            case CHALLENGER:
                resourceId = R.color.summoner_rank_challenger;
                break;
            default:
                throw new UnsupportedOperationException("Unknown tier: " + summonerRank.getTier());
        }

        return ContextCompat.getColor(context, resourceId);
    }

    /**
     * The returned pair is (background, font), both as resolved color ints. The private overload
     * supplies resource ids, which are unboxed through Number here. For example, GOLD gives the
     * summoner_rank_gold color first and the white_100 color second.
     */
    public static final Pair<Integer, Integer> getBackgroundAndFontColors(SummonerRank summonerRank, Context context) {
        Pair colors = getBackgroundAndFontColors(summonerRank.getTier());
        return new Pair<>(ContextCompat.getColor(context, ((Number) colors.getFirst()).intValue()), ContextCompat.getColor(context, ((Number) colors.getSecond()).intValue()));
    }

    // Tier and division labels joined by a space, the division left out when there is none.
    public static final String getLabel(SummonerRank summonerRank, Resources resources) {
        // Both labels go into a list, nulls are dropped, and the rest are joined with a single
        // space, no prefix or postfix. A limit of -1 means no truncation, so "..." never appears.
        // For example, GOLD with division II gives the gold string, a space, then the II string. A
        // division of NONE gives the tier string alone, with no trailing space.
        return CollectionsKt.joinToString(CollectionsKt.filterNotNull(CollectionsKt.listOf(new String[]{getTierLabel(summonerRank.getTier(), resources), getDivisionLabel(summonerRank.getDivision(), resources)})), (CharSequence) " ", "", "", -1, "...", null);
    }

    /**
     * Every tier, NONE included, maps to a string, so the tier part of getLabel is never dropped.
     */
    private static final String getTierLabel(SummonerRank.Tier tier, Resources resources) {
        int textId;
        switch (tier) {
            case NONE:
                textId = R.string.summoner_tier_none;
                break;
            case IRON:
                textId = R.string.summoner_tier_iron;
                break;
            case BRONZE:
                textId = R.string.summoner_tier_bronze;
                break;
            case SILVER:
                textId = R.string.summoner_tier_silver;
                break;
            case GOLD:
                textId = R.string.summoner_tier_gold;
                break;
            case PLATINUM:
                textId = R.string.summoner_tier_platinum;
                break;
            case DIAMOND:
                textId = R.string.summoner_tier_diamond;
                break;
            case MASTER:
                textId = R.string.summoner_tier_master;
                break;
            case GRANDMASTER:
                textId = R.string.summoner_tier_grandmaster;
                break;
            case CHALLENGER:
                textId = R.string.summoner_tier_challenger;
                break;
            default:
                throw new UnsupportedOperationException("Unknown tier: " + tier);
        }

        return resources.getString(textId);
    }

    private static final String getDivisionLabel(SummonerRank.Division division, Resources resources) {
        // NONE returns null so that getLabel's filterNotNull leaves it out. This check must stay
        // before the switch, which has no NONE case and would otherwise throw.
        if (division == SummonerRank.Division.NONE) {
            return null;
        }
        int textId;
        // A null division passes the NONE check and then throws a NullPointerException here.
        switch (division) {
            case I:
                textId = R.string.summoner_division_I;
                break;
            case II:
                textId = R.string.summoner_division_II;
                break;
            case III:
                textId = R.string.summoner_division_III;
                break;
            case IV:
                textId = R.string.summoner_division_IV;
                break;
            case V:
                textId = R.string.summoner_division_V;
                break;
            default:
                throw new UnsupportedOperationException("Unknown division: " + division);
        }

        return resources.getString(textId);
    }
}
