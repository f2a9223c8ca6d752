package com.renbemex.lolsumo.domain.model.account

/** An offer held by the user (UserInfo.offers). */
class Offer
