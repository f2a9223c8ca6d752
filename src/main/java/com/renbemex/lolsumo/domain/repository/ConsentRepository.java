/*
 * Consent contract: configuration yields one Consent, pending may complete empty, and update
 * completes without a value once the given items are applied.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface ConsentRepository {

    Single<Consent> configuration();

    Maybe<Consent> pending();

    Completable update(List<ConsentItem> items);
}
