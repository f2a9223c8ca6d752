/*
 * A single shared Function that turns a MessageRest.MessageResponseWrapper into its list of
 * DojoMessage responses, used by MessageInteractor's map step before the list is flattened.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.network.entity.DojoMessage;
import com.renbemex.lolsumo.network.rest.MessageRest;

import io.reactivex.functions.Function;

import java.util.List;

final class ResponsesExtractor<T, R> implements Function<T, R> {

    public static final ResponsesExtractor instance = new ResponsesExtractor();

    public final List<DojoMessage> extractResponses(MessageRest.MessageResponseWrapper messageResponseWrapper) {
        return messageResponseWrapper.getResponses();
    }

    /**
     * The input is cast, so any value other than a wrapper fails with ClassCastException inside
     * the stream.
     */
    public final Object apply(Object value) {
        return this.extractResponses((MessageRest.MessageResponseWrapper) value);
    }
}
