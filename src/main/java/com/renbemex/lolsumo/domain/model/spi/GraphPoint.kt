/*
 * A graph point as float x and y coordinates.
 */
package com.renbemex.lolsumo.domain.model.spi

data class GraphPoint(val x: Float, val y: Float)
