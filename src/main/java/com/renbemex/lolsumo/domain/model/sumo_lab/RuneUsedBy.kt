/*
 * A note on another use of the rune page, with an optional champion.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

import com.renbemex.lolsumo.domain.model.Champion

data class RuneUsedBy(val message: String, val champion: Champion?)
