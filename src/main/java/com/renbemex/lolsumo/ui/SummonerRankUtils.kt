/*
 * Top-level Kotlin functions that forward each rank query (label text, colour, and the background
 * and font colour pair) straight to SummonerRankUtilsKt, keeping no state.
 */
@file:JvmName("SummonerRankUtilsKotlin")

package com.renbemex.lolsumo.ui

import android.content.Context
import android.content.res.Resources
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank

/*
 * Kotlin's views of the rank helpers in [SummonerRankUtilsKt].
 */

fun getLabel(rank: SummonerRank, resources: Resources): String = SummonerRankUtilsKt.getLabel(rank, resources)

fun getColor(rank: SummonerRank, context: Context): Int = SummonerRankUtilsKt.getColor(rank, context)

/**
 * Returns the helper's Pair unchanged, so its element order is the helper's.
 */
fun getBackgroundAndFontColors(rank: SummonerRank, context: Context): Pair<Int, Int> =
    SummonerRankUtilsKt.getBackgroundAndFontColors(rank, context)
