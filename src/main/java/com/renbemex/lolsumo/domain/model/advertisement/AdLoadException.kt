package com.renbemex.lolsumo.domain.model.advertisement

/** An ad failed to load; errorCode is the ad network's code. */
class AdLoadException(val errorCode: Int) : Exception("Ad failed to load: $errorCode")
