/*
 * Wraps a QueueType; Jackson builds it from the queue name string through of, which looks the type
 * up with QueueType.queueType.
 */
package com.renbemex.lolsumo.network.game

import com.fasterxml.jackson.annotation.JsonCreator
import com.renbemex.lolsumo.network.rest.QueueType
import java.io.Serializable

/** The queue a game is played in; the JSON holds its name, e.g. "ranked5x5". */
data class Queue(val type: QueueType) : Serializable {
    companion object {
        @JvmStatic
        @JsonCreator
        fun of(name: String): Queue = Queue(QueueType.queueType(name))
    }
}
