package com.renbemex.lolsumo.ui.adapter.timeline.model

import com.renbemex.lolsumo.domain.model.BaseTimelineItem

/**
 * The event of the cards that stand for no event: header, filter, empty card, pagination teaser.
 */
object NoTimelineItem : BaseTimelineItem()
