/*
 * Item purchase data used for build layouts. A Session delegates iteration to its list of
 * SessionBuildItem, so it can be looped over or flattened directly, and a Section exposes the
 * sessions to lay out.
 */
package com.renbemex.lolsumo.ui.lane

import com.renbemex.lolsumo.domain.model.BuildItem

/** A build item bought in one session; occurrence counts the copies bought in it. */
data class SessionBuildItem(val buildItem: BuildItem, val occurrence: Int = 1, val timestamp: Long)

/** Items bought close together in time, in buying order. */
data class Session(val items: List<SessionBuildItem>) : Iterable<SessionBuildItem> by items

/** A group of sessions that a BuildItemsStatefulLayouter lays out together. */
interface Section {
    val sessions: List<Session>

    /**
     * ALL_ITEMS is the only kind; a nullable kind, as in TimelineGroup, stands for a section of no
     * kind.
     */
    enum class SectionKind { ALL_ITEMS }
}
