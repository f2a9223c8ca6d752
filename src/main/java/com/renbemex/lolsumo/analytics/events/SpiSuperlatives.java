/*
 * Holds the SPI superlatives events; the detail event records which kind was opened.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Events of the SPI screen's superlatives.
 */
public final class SpiSuperlatives {
    private SpiSuperlatives() {
    }

    public static final class Detail extends NamedEvent {
        public Detail(String kind) {
            super("spi_superlatives_detail");
            // A null kind is stored as the text "null".
            addProperty("kind", String.valueOf(kind));
        }
    }

    public static final class Swiped extends NamedEvent {
        public Swiped() {
            super("spi_superlatives_swiped");
        }
    }
}
