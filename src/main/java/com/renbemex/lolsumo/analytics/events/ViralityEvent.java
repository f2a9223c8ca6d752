/*
 * Holds the label-only events for inviting friends and for sharing.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * The invite and share events.
 */
public final class ViralityEvent {
    private ViralityEvent() {
    }

    public static final class InviteFriends extends NamedEvent {
        public InviteFriends() {
            super("virality_event_invite_friends");
        }
    }

    public static final class Share extends NamedEvent {
        public Share() {
            super("virality_event_share");
        }
    }
}
