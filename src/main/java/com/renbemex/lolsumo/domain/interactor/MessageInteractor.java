/*
 * Streams DojoMessage items for a region, choosing between the locally stored message and the REST
 * API each time the repository's recently-checked flag emits. Messages fetched over the network
 * are unwrapped from their response wrapper and emitted one by one. Those of the time-span kind
 * are saved through the repository before they reach subscribers. The whole chain is wrapped by
 * the scheduler transformer inherited from BaseInteractor.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.network.entity.DojoMessage;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.MessageRest;
import com.renbemex.lolsumo.persistence.message.MessageRepository;
import com.renbemex.lolsumo.reactive.IdentityFunctions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public class MessageInteractor extends BaseInteractor {

    private final MessageRest rest;
    private final MessageRepository localMessagesController;

    /**
     * The error helper and both schedulers go to BaseInteractor; this class keeps only the REST
     * client and the message repository.
     */
    public MessageInteractor(MessageRest rest,
            MessageRepository localMessagesController,
            NetworkErrorHelper networkErrorHelper, Scheduler executionThread,
            Scheduler postExecutionThread) {
        super(networkErrorHelper, executionThread, postExecutionThread);
        this.rest = rest;
        this.localMessagesController = localMessagesController;
    }

    /**
     * Each emission of observeCheckedRecently starts a new source through flatMap, which merges
     * the outputs, so an earlier network request is not cancelled when the flag emits again and
     * both can deliver messages.
     */
    public Observable<DojoMessage> loadMessages(Region region) {
        // With the cache flag set the locally stored message is used, otherwise messages come from the rest API.
        Observable<DojoMessage> messages =
                localMessagesController
                        .observeCheckedRecently()
                        .flatMap(
                                new Function() {
                                    // The Function is raw, so apply casts each emitted flag to
                                    // Boolean before a source is chosen.
                                    public final Object apply(Object value) {
                                        return selectSource((Boolean) value);
                                    }

                                    public final Observable selectSource(Boolean cache) {
                                        // On the network branch the wrapper becomes its response
                                        // list, flatMapIterable with identity emits each element
                                        // on its own, and each element passes through
                                        // cacheMessage. A response of three messages thus yields
                                        // three emissions, whose order may follow completion of
                                        // the inner observables.
                                        return cache.booleanValue()?getLocalMessagesController(MessageInteractor.this).getMessage():getRest(MessageInteractor.this).getMessages(region, DojoMessage.Platform.ANDROID).map(ResponsesExtractor.instance).flatMapIterable(IdentityFunctions.identity()).flatMap(new Function() {
                                            public final Object apply(Object value) {
                                                return handleMessage((DojoMessage) value);
                                            }

                                            public final Observable handleMessage(DojoMessage it) {
                                                return cacheMessageFor(MessageInteractor.this, it);
                                            }
                                        });
                                    }
                                })
                        .compose(composeSchedulers());
        return messages;
    }

    /**
     * Only TimeSpanDojoMessage instances are written to the repository, and what subscribers then
     * receive is the observable returned by saveMessage; any other message is re-emitted unchanged
     * with Observable.just.
     */
    private final Observable<? extends DojoMessage> cacheMessage(DojoMessage message) {
        Observable result;
        if (message instanceof DojoMessage.TimeSpanDojoMessage) {
            result = this.localMessagesController.saveMessage(message);
        } else {
            result = Observable.just(message);
        }

        return result;
    }

    /**
     * The anonymous functions in loadMessages use these static helpers to reach the given
     * interactor's fields and cacheMessage.
     */
    public static final MessageRepository getLocalMessagesController(MessageInteractor interactor) {
        return interactor.localMessagesController;
    }

    public static final Observable cacheMessageFor(MessageInteractor interactor, DojoMessage message) {
        return interactor.cacheMessage(message);
    }

    public static final MessageRest getRest(MessageInteractor interactor) {
        return interactor.rest;
    }
}
