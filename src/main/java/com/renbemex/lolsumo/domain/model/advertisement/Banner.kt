/*
 * Banner placement, a concrete subtype of the sealed AdvertisementType hierarchy.
 */
package com.renbemex.lolsumo.domain.model.advertisement

class Banner : AdvertisementType()
