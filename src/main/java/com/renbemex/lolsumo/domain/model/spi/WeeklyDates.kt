/*
 * A week given as start and end date strings; WeeklySpi uses it for its next and previous pages.
 */
package com.renbemex.lolsumo.domain.model.spi

data class WeeklyDates(val startDate: String, val endDate: String)
