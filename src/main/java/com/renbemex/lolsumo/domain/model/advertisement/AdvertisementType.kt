package com.renbemex.lolsumo.domain.model.advertisement

/** Where an ad shows: a full-screen interstitial, a banner, a regular feed card or a feature ad. */
sealed class AdvertisementType
