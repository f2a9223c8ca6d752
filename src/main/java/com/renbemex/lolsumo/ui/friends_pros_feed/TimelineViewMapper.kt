/*
 * Converts a feed Event into the TimelineViewItem card model that matches its event type. Each
 * branch casts the event's card payload to the model its type implies, so a card that does not
 * match event_type throws a ClassCastException instead of falling through. Game-stat events are
 * then split by queue: the five listed queue types become match cards and every other queue
 * becomes an "other" card. Event types without a branch get an empty card, so every event gives
 * some view item.
 */
package com.renbemex.lolsumo.ui.friends_pros_feed

import com.renbemex.lolsumo.domain.model.Event
import com.renbemex.lolsumo.domain.model.EventType
import com.renbemex.lolsumo.domain.model.MatchTimelineItem
import com.renbemex.lolsumo.domain.model.PendingTimelineItem
import com.renbemex.lolsumo.domain.model.SuperlativeTimelineItem
import com.renbemex.lolsumo.domain.model.TierTimelineCard
import com.renbemex.lolsumo.domain.model.WebContentTimelineCard
import com.renbemex.lolsumo.domain.model.WeeklyPerfomanceTimelineItem
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem
import com.renbemex.lolsumo.network.rest.DataMapper
import com.renbemex.lolsumo.network.rest.QueueType
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardAdvertisement
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardEmpty
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardMatch
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardOther
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardPaginationTeaser
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardProcessing
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardSuperlative
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardWeeklyPerformance
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineTierList
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineWebContent

/**
 * Holds no state, so one instance can map any number of events in any order.
 */
class TimelineViewMapper : DataMapper<Event, TimelineViewItem> {
    override fun transform(input: Event): TimelineViewItem {
        return when (input.event_type) {
            EventType.GAME_STAT -> {
                // The cast happens before the queue check, so a GAME_STAT event whose card is not
                // a MatchTimelineItem fails here even when its queue would go to the fallback
                // branch.
                val item = input.card as MatchTimelineItem
                // The 5x5 and 3x3 ranked and unranked queues and ARAM all produce the same
                // TimelineCardMatch. For example, a RANKED_3X3 game yields TimelineCardMatch, and
                // a queue outside these five yields TimelineCardOther.
                when (item.queue.type) {
                    QueueType.RANKED_5X5 -> {
                        TimelineCardMatch(item)
                    }
                    QueueType.RANKED_3X3 -> {
                        TimelineCardMatch(item)
                    }
                    QueueType.UNRANKED_5X5 -> {
                        TimelineCardMatch(item)
                    }
                    QueueType.UNRANKED_3X3 -> {
                        TimelineCardMatch(item)
                    }
                    QueueType.ARAM -> {
                        TimelineCardMatch(item)
                    }
                    else -> {
                        // Any other queue still carries the full match item, wrapped in the
                        // other-card type.
                        TimelineCardOther(item)
                    }
                }
            }
            EventType.SUPERLATIVE -> {
                val item = input.card as SuperlativeTimelineItem
                TimelineCardSuperlative(item)
            }
            EventType.INHOUSE_AD -> {
                TimelineCardAdvertisement(input.card as AdvertisementItem)
            }
            EventType.PAGINATION_TEASER -> {
                // Built without reading input.card, so whatever payload the teaser event holds is
                // ignored.
                TimelineCardPaginationTeaser()
            }
            EventType.GAME_PROCESSING -> {
                TimelineCardProcessing(input.card as PendingTimelineItem)
            }
            EventType.WEEKLY_PERFORMANCE -> {
                TimelineCardWeeklyPerformance(input.card as WeeklyPerfomanceTimelineItem)
            }
            EventType.TIER_LIST -> {
                TimelineTierList(input.card as TierTimelineCard)
            }
            EventType.WEB_CONTENT -> {
                TimelineWebContent(input.card as WebContentTimelineCard)
            }
            else -> {
                // Unhandled event types map to an empty card instead of throwing, so callers
                // always get a non-null item.
                TimelineCardEmpty()
            }
        }
    }
}
