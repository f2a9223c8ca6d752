package com.renbemex.lolsumo.domain.model.advertisement

/** The kind of in-house ad a FeatureAd shows. */
enum class InternalAdType
