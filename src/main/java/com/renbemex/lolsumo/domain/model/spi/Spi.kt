/*
 * Bundles one summoner's SPI: overall score, graph, per-champion and per-lane scores, and
 * game-time phases.
 */
package com.renbemex.lolsumo.domain.model.spi

data class Spi(
        val overall: SpiOverall,
        val spiGraph: SpiGraph,
        val champions: List<SpiChampion>,
        val lanes: List<SpiLane>,
        val gameTime: SpiGameTime)
