/*
 * Pairs the per-phase SPI scores with the graph drawn over game time.
 */
package com.renbemex.lolsumo.domain.model.spi

data class SpiGameTime(val gamePhase: List<SpiGamePhase>, val spiGraph: SpiGraph)
