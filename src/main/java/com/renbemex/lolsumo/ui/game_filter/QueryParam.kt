/*
 * Holds the literal strings that are sent as query keys, plus the fixed value ALL_CHAMPIONS.
 * Callers send value, never the constant's name.
 */
package com.renbemex.lolsumo.ui.game_filter

/**
 * The query keys (and the one fixed value) that a game filter sends to the API.
 */
enum class QueryParam(val value: String) {
    FILTER_QUEUE("filter[queue]"),
    FILTER_RETURNED_CHAMPIONS("filter[returned_champions]"),
    /**
     * Unlike the other constants, this is a value to pair with a key, not a key itself, which is
     * why it has no filter[...] form.
     */
    ALL_CHAMPIONS("all"),
    FILTER_CHAMPION("filter[champion_id]"),
    START_DATE("filter[start_date]"),
    END_DATE("filter[end_date]"),
    FILTER_FEED_TYPE("filter[feed_type]"),
    PAGE("page[number]")
}
