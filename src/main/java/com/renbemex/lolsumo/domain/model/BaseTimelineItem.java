package com.renbemex.lolsumo.domain.model;

/**
 * Base of every card a timeline event carries.
 */
public abstract class BaseTimelineItem {
}
