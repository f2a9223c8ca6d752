package com.renbemex.lolsumo.domain.model

data class PressureMap(val participants: List<Participant>, val pressure: Pressure)
