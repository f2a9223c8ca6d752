/*
 * Four timeline kinds, each mapped to a lower-case backend string.
 */
package com.renbemex.lolsumo.domain.model

/** Which timeline to load; value is the backend's feed type. */
enum class TimelineType(val value: String) {
    MY_FEED("my_feed"),
    TEASER("teaser"),
    PROS("pros"),
    FRIENDS("friends")
}
