/*
 * Reads and stores the user's consent choices, and pending() lets callers skip the form once every
 * consent is answered. StartupInteractor checks for pending consent through ConsentRepository
 * instead of this interface.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface IConsentInteractor {
    /** The consent form with the user's current choices. */
    Single<Consent> configuration();

    /** The form, only while some consent is still unanswered. */
    Maybe<Consent> pending();

    /** Stores the user's choices. */
    Completable update(List<ConsentItem> items);
}
