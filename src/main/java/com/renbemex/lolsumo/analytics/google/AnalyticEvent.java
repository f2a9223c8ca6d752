/*
 * Holds a fixed category, action and optional label for one hit. The name is read from the action.
 */
package com.renbemex.lolsumo.analytics.google;

/**
 * A Google Analytics hit: a category and an action, with an optional label. These events carry
 * no value.
 */
public abstract class AnalyticEvent {
    private final EventCategory category;
    private final EventAction action;
    private final String label;

    protected AnalyticEvent(EventCategory category, EventAction action) {
        // Leaves the label null, as for hits such as FlowEvent.
        this(category, action, null);
    }

    protected AnalyticEvent(EventCategory category, EventAction action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    public EventCategory getCategory() {
        return category;
    }

    public EventAction getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public Long getValue() {
        // Every hit built from this class has no value.
        return null;
    }

    public String getName() {
        // Read from the action on each call.
        return action.getName();
    }
}
