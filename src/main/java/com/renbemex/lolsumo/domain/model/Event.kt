package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.renbemex.lolsumo.network.rest.TimeLineDeserializer
import java.util.Date

/** One timeline event: its type, its card and when it happened. */
@JsonDeserialize(using = TimeLineDeserializer::class)
data class Event(val event_type: EventType, val card: BaseTimelineItem, val timestamp: Date)
