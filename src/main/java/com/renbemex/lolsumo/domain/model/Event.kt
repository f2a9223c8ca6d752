package com.renbemex.lolsumo.domain.model

import java.util.Date

/** One timeline event: its type, its card and when it happened. */
data class Event(val event_type: EventType, val card: BaseTimelineItem, val timestamp: Date)
