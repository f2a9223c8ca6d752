/*
 * Holds the SPI screen's Firebase events for the champion list and for each pro view: champion,
 * game time, lane and trend. Each is logged under its own fixed name with an empty bundle.
 */
package com.renbemex.lolsumo.analytics.firebase;

/**
 * The SPI screen's Firebase events.
 */
public final class SpiEvents {
    private SpiEvents() {
    }

    public static final class SpiChampionListEvent extends AnalyticsEvent {
        public SpiChampionListEvent() {
            super("spi_champion_list");
        }
    }

    /**
     * Each pro view has its own class, so they are told apart by name alone.
     */
    public static final class SpiProChampionEvent extends AnalyticsEvent {
        public SpiProChampionEvent() {
            super("spi_pro_champion");
        }
    }

    public static final class SpiProGameTimeEvent extends AnalyticsEvent {
        public SpiProGameTimeEvent() {
            super("spi_pro_game_time");
        }
    }

    public static final class SpiProLaneEvent extends AnalyticsEvent {
        public SpiProLaneEvent() {
            super("spi_pro_lane");
        }
    }

    public static final class SpiProTrendEvent extends AnalyticsEvent {
        public SpiProTrendEvent() {
            super("spi_pro_trend");
        }
    }
}
