/*
 * Four game modes, with no data or behaviour attached.
 */
package com.renbemex.lolsumo.domain.model.dojo

enum class GameType { NORMAL, ARAM, RANKED_3X3, UNRANKED_3X3 }
