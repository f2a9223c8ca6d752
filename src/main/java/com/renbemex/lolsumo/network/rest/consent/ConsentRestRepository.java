/*
 * Fetches the consent configuration and the consent still waiting for an answer, and sends the
 * user's choices back. Each call maps through ConsentMapperKt.parse. It then composes the base
 * class's network-error transformer, followed by the subscribe-on transformer, both built from the
 * executor and error helper given to the constructor.
 */
package com.renbemex.lolsumo.network.rest.consent;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The consent the user is asked for. pending() completes empty when nothing waits for an answer.
 */
public class ConsentRestRepository extends BaseRestRepository implements ConsentRepository {
    private final ConsentRest rest;

    public ConsentRestRepository(ConsentRest rest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper) {
        super(executor, networkErrorHelper);
        this.rest = rest;
    }

    @Override
    public Single<Consent> configuration() {
        return rest.consent().map(root -> ConsentMapperKt.parse(root.getConsent()))
                .compose(this.<Consent>singleNetworkError()).compose(this.<Consent>singleSubscribeOn());
    }

    @Override
    public Maybe<Consent> pending() {
        // Parse may yield null, and a Maybe cannot emit null, so that case is turned into
        // completion here.
        return rest.pending().flatMap(root -> {
            Consent consent = ConsentMapperKt.parse(root.getConsent());
            return consent != null ? Maybe.just(consent) : Maybe.<Consent>empty();
        }).compose(this.<Consent>maybeNetworkError()).compose(this.<Consent>maybeSubscribeOn());
    }

    @Override
    public Completable update(List<ConsentItem> items) {
        // The list overload of parse turns the domain items into the request body; completion
        // signals a successful call, with no body to read.
        return rest.update(ConsentMapperKt.parse(items)).compose(completableNetworkError()).compose(completableSubscribeOn());
    }
}
