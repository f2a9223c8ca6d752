package com.renbemex.lolsumo.ui.game_filter

/** Which games the statistics cover; ALL is no filter. */
enum class GameFilter {
    ALL, UNRANKED5X5, RANKED5X5, UNRANKED3X3, RANKED3X3, ARAM;

    fun isFiltered(): Boolean = this != ALL

    fun needsFilterNotice(): Boolean = this != ALL
}
