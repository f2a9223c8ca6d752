/*
 * Holds the label-only events sent when the SPI screen or its champion list opens.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * The SPI screens' opening events.
 */
public final class SpiEvent {
    private SpiEvent() {
    }

    public static final class ChampionList extends NamedEvent {
        public ChampionList() {
            super("spi_event_champion_list");
        }
    }

    public static final class Open extends NamedEvent {
        public Open() {
            super("spi_event_open");
        }
    }
}
