/*
 * Whether an SPI score is normal, rests on too few matches, or is empty.
 */
package com.renbemex.lolsumo.domain.model.spi

enum class SpiStatus { NORMAL, TOO_FEW_MATCHES, EMPTY }
