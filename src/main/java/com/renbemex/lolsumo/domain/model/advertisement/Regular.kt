/*
 * Regular placement, another concrete subtype of AdvertisementType.
 */
package com.renbemex.lolsumo.domain.model.advertisement

class Regular : AdvertisementType()
