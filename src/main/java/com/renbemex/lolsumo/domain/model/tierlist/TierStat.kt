/*
 * A champion with its pick, win or ban rate in a tier list.
 */
package com.renbemex.lolsumo.domain.model.tierlist

import com.renbemex.lolsumo.domain.model.Champion

data class TierStat(val rate: Float, val champion: Champion)
