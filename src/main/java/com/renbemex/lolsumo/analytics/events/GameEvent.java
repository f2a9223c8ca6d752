/*
 * Base of the game guide events; each subclass passes its own label through the protected
 * constructor.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * The game guide's events; each may name the game type it was sent for.
 */
public class GameEvent extends NamedEvent {

    public GameEvent() {
        // A plain GameEvent is sent under the generic label "game".
        this("game");
    }

    protected GameEvent(String label) {
        super(label);
    }

    public void addGameType(Enum<?> gameType) {
        // Stores the enum constant name, so a later call replaces the game type; a null argument
        // throws a NullPointerException.
        addProperty("game_type", gameType.name());
    }

    public static final class Main extends GameEvent {
        public Main() {
            super("game_main");
        }
    }

    public static final class ItemGuideLandscape extends GameEvent {
        public ItemGuideLandscape() {
            super("game_item_guide_landscape");
        }
    }

    public static final class LaneSettings extends GameEvent {
        public LaneSettings() {
            super("game_lane_settings");
        }
    }
}
