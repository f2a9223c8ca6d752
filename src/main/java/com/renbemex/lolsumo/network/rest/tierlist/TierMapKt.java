/*
 * Converts a tier list network response into the domain TierList. Stats are grouped by tier type,
 * then the pick, win and ban rate groups are each mapped through the single-stat overload. Missing
 * lists, totals or rates become empty lists or zero.
 */
package com.renbemex.lolsumo.network.rest.tierlist;

import com.renbemex.lolsumo.domain.model.tierlist.TierList;
import com.renbemex.lolsumo.domain.model.tierlist.TierStat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class TierMapKt {

	public static final TierList map(TierListResponse $receiver) {
		List<TierStatResponse> stats = $receiver.getStats();
		Map<TierType, List<TierStatResponse>> statsByType;
		// A null stats list yields an empty map, so every later lookup returns null and all three
		// rate lists end up empty.
		if (stats != null) {
			// Group the stats by their tier type, keeping the response order
			statsByType = new LinkedHashMap<>();
			for (TierStatResponse stat : stats) {
				TierType type = stat.getType();
				// The first stat of a type creates its list and later ones append, so each group
				// keeps response order.
				List<TierStatResponse> group = statsByType.get(type);
				if (group == null) {
					group = new ArrayList<>();
					statsByType.put(type, group);
				}
				group.add(stat);
			}
		} else {
			statsByType = MapsKt.emptyMap();
		}
		Long totalGames = $receiver.getTotalGames();
		// A missing total becomes 0.
		long totalGameCount = totalGames != null ? totalGames.longValue() : 0L;
		List<TierStatResponse> pickRateStats = statsByType.get(TierType.PICK_RATE);
		List<TierStat> pickRates;
		if (pickRateStats != null) {
			// The destination is sized from the group, and each stat is converted by the overload
			// below.
			List<TierStat> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickRateStats, 10));
			for (TierStatResponse it : pickRateStats) {
				destination.add(map(it));
			}
			pickRates = destination;
		} else {
			pickRates = CollectionsKt.emptyList();
		}
		List<TierStatResponse> winRateStats = statsByType.get(TierType.WIN_RATE);
		List<TierStat> winRates;
		if (winRateStats != null) {
			List<TierStat> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(winRateStats, 10));
			for (TierStatResponse it : winRateStats) {
				destination.add(map(it));
			}
			winRates = destination;
		} else {
			winRates = CollectionsKt.emptyList();
		}
		List<TierStatResponse> banRateStats = statsByType.get(TierType.BAN_RATE);
		List<TierStat> banRates;
		if (banRateStats != null) {
			List<TierStat> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banRateStats, 10));
			for (TierStatResponse it : banRateStats) {
				destination.add(map(it));
			}
			banRates = destination;
		} else {
			banRates = CollectionsKt.emptyList();
		}
		return new TierList(totalGameCount, pickRates, winRates, banRates);
	}

	public static final TierStat map(TierStatResponse $receiver) {
		Float rate = $receiver.getRate();
		// A null rate becomes 0.0f and the champion passes through unchanged, so a stat with no
		// rate maps to TierStat(0.0f, champion).
		return new TierStat((rate != null ? rate.floatValue() : 0.0f), $receiver.getChampion());
	}

}
