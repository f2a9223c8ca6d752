/*
 * Jackson models for the performance index endpoints. An index has an overall score, graphs, and
 * scores per champion, per lane and per game phase; the weekly body wraps the same index together
 * with links to the adjacent weeks. The scores share one shape: a value, lower and upper limits,
 * and optional badge, trend and status strings.
 */
package com.renbemex.lolsumo.network.rest.spi

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Champion

/** Body of the SPI endpoints: the index sits under "spi". */
data class SpiResponse(@JsonProperty("spi") val spi: SpiSummonerResponse)

/**
 * Every section is nullable, so a summoner with no data in one area still deserializes; the phase
 * graph reuses the graph shape.
 */
data class SpiSummonerResponse(
        @JsonProperty("overall") val overall: SpiResponseOverall?,
        @JsonProperty("graph") val graph: SpiResponseGraph?,
        @JsonProperty("champions") val champions: List<SpiResponseChampions>?,
        @JsonProperty("lanes") val lanes: List<SpiResponseLane>?,
        @JsonProperty("game_phases") val gamePhases: List<SpiGamePhaseResponse>?,
        @JsonProperty("game_phase_graph") val gamePhaseGraph: SpiResponseGraph?)

/** Weekly body: the week's index under "spi_weekly" and the neighbouring weeks under "links". */
data class WeeklySpiResponse(
        @JsonProperty("spi_weekly") val spiWeeklyResponse: SpiResponse,
        @JsonProperty("links") val links: SpiWeeklyLinks)

/**
 * A null page leaves no dates to request in that direction, and the dates are kept as plain
 * strings.
 */
data class SpiWeeklyLinks(
        @JsonProperty("next_page") val nextPage: SpiWeeklyDates?,
        @JsonProperty("previous_page") val previousPage: SpiWeeklyDates?)

data class SpiWeeklyDates(
        @JsonProperty("start_date") val startDate: String?,
        @JsonProperty("end_date") val endDate: String?)

/**
 * Unlike the other scores, the overall value is a Float and comes with a count.
 */
data class SpiResponseOverall(
        @JsonProperty("value") val value: Float,
        @JsonProperty("lower_limit") val lowerLimit: Int,
        @JsonProperty("upper_limit") val upperLimit: Int,
        @JsonProperty("count") val count: Int,
        @JsonProperty("badge") val badge: String?,
        @JsonProperty("trend") val trend: String?,
        @JsonProperty("status") val status: String?)

data class SpiResponseGraph(
        @JsonProperty("series") val series: List<SpiGraphSeries>?,
        @JsonProperty("x_axis") val xAxis: SpiGraphAxis?)

data class SpiGraphAxis(@JsonProperty("categories") val categories: List<Int>?)

/** Each point is an [x, y] pair. */
data class SpiGraphSeries(@JsonProperty("data") val data: List<List<Float>>?)

/**
 * The champion is required here, and the value is an Int, as in the lane and phase scores.
 */
data class SpiResponseChampions(
        @JsonProperty("status") val status: String?,
        @JsonProperty("trend") val trend: String?,
        @JsonProperty("badge") val badge: String?,
        @JsonProperty("value") val value: Int,
        @JsonProperty("upper_limit") val upperLimit: Int,
        @JsonProperty("lower_limit") val lowerLimit: Int,
        @JsonProperty("champion") val champion: Champion)

data class SpiResponseLane(
        @JsonProperty("trend") val trend: String?,
        @JsonProperty("value") val value: Int,
        @JsonProperty("lower_limit") val lowerLimit: Int,
        @JsonProperty("upper_limit") val upperLimit: Int,
        @JsonProperty("lane") val lane: String?,
        @JsonProperty("badge") val badge: String?,
        @JsonProperty("status") val status: String?)

/**
 * phase is the only non-null string in the score shape; it names the game phase.
 */
data class SpiGamePhaseResponse(
        @JsonProperty("trend") val trend: String?,
        @JsonProperty("value") val value: Int,
        @JsonProperty("lower_limit") val lowerLimit: Int,
        @JsonProperty("upper_limit") val upperLimit: Int,
        @JsonProperty("phase") val phase: String,
        @JsonProperty("badge") val badge: String?,
        @JsonProperty("status") val status: String?)
