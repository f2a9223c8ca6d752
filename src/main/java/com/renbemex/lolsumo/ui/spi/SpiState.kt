package com.renbemex.lolsumo.ui.spi

/** What the SPI tab shows besides the data: the "too few games" tip, or the no-data state. */
class SpiState(val tooFewGames: Boolean, val noData: Boolean)
