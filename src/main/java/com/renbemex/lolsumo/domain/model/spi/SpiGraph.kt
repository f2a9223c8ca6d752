/*
 * Chart data: the integer x-axis categories and the series plotted over them.
 */
package com.renbemex.lolsumo.domain.model.spi

data class SpiGraph(val categories: List<Int>, val series: List<SpiSerie>)
