package com.renbemex.lolsumo.domain.model

/** A feature switch from the backend, with its settings. */
data class Feature(val name: String, val payload: Map<String, String>)
