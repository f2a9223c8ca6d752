/*
 * One champion's entry in a superlative, with its value and count.
 */
package com.renbemex.lolsumo.domain.model.superlative

import com.renbemex.lolsumo.domain.model.Champion

data class SuperlativeAchievement(val value: Float, val count: Int, val champion: Champion)
