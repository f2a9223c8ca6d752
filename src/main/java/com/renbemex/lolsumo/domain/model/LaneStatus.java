/*
 * Maps a signed lane pressure to one of three statuses, each carrying an ARGB colour int.
 */
package com.renbemex.lolsumo.domain.model;

/**
 * Who is ahead in a lane, with the colour the tactical map draws it in.
 */
public enum LaneStatus {
    WINNING(0xFF3DDC97),
    LOSING(0xFFFF6F61),
    TIED(0xFF9E9E9E);

    /**
     * Static holder, so callers reach checkStatus through LaneStatus.Companion.
     */
    public static final Companion Companion = new Companion();

    private final int color;

    LaneStatus(int color) {
        this.color = color;
    }

    public final int getColor() {
        return color;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Positive pressure wins the lane, negative loses it, zero ties. */
        public final LaneStatus checkStatus$app_liveRelease(int pressure) {
            // Example: pressure 3 gives WINNING, -2 gives LOSING and 0 gives TIED.
            return pressure > 0 ? WINNING : pressure < 0 ? LOSING : TIED;
        }
    }
}
