/*
 * The direction of an SPI score's change: up, down, or EMPTY.
 */
package com.renbemex.lolsumo.domain.model.spi

enum class SpiTrend { UP, DOWN, EMPTY }
