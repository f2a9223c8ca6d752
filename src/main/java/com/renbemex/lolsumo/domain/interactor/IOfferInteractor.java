package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;

import io.reactivex.Maybe;

/**
 * Both lookups use Maybe, so "no offer" arrives as an empty completion rather than an error.
 */
public interface IOfferInteractor {

    /**
     * Gets a full reference to a special offer.
     *
     * @return potential offer.
     */
    Maybe<DynamicOffer> specialOffer();

    /**
     * Gets a Reference with all relevant information to build an offer reminder card.
     *
     * @param forcefully should the offer be shown unconditionally?
     * @return potential offer reminder.
     */
    Maybe<DynamicOfferReminder> offerReminder(boolean forcefully);

}
