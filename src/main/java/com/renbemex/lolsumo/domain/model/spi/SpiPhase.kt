/*
 * The game phases an SPI score can belong to, plus UNDEFINED.
 */
package com.renbemex.lolsumo.domain.model.spi

enum class SpiPhase { EARLY, MID, LATE, UNDEFINED }
