/*
 * Maps the backend's role strings to a fixed set of roles, with UNKNOWN as the fallback.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

/** value is the role name the backend uses. */
enum class RoleType(val value: String) {
    TOP("top"),
    JUNGLE("jungle"),
    MIDDLE("middle"),
    BOTTOM("bottom"),
    SUPPORT("support"),
    UNKNOWN("unknown");

    /**
     * Matching is exact and case-sensitive, so "Top" and null both give UNKNOWN, and "unknown"
     * gives UNKNOWN as well.
     */
    companion object {
        /** The role with the given backend name; UNKNOWN when none matches. */
        fun retrieve(value: String?): RoleType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
