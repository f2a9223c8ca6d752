/*
 * One week's SPI, which may be null, with the date ranges of the next and previous pages, each of
 * which may also be null.
 */
package com.renbemex.lolsumo.domain.model.spi

data class WeeklySpi(val spi: Spi?, val nextPage: WeeklyDates?, val previousPage: WeeklyDates?)
