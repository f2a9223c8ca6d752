/*
 * Callback that a game-filter bottom sheet calls once for each tap, passing the filter the user
 * picked.
 */
package com.renbemex.lolsumo.ui.game_filter

/** Receives the filter chosen in a [GameFilterDialog]. */
interface GameFilterHandler {
    fun filterGame(gameFilter: GameFilter)
}
