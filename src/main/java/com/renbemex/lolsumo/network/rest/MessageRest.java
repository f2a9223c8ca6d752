package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.network.entity.DojoMessage;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Data access object for getting the list of status messages from the server
 */
public interface MessageRest {

    /**
     * Fetch a wrapped list of pojo objects to display to the user
     *
     * @param region the region from which to find messages in
     * @param targetPlatform the platform the messages are meant for
     * @return the wrapped list of messages in an observable
     */
    @GET("/api/warnings")
    Observable<MessageResponseWrapper> getMessages(@Query("region") final Region region, @Query("target") final DojoMessage.Platform targetPlatform);

    /**
     * Wrapper class to work with the Retrofit API,
     * holding the list of message pojo objects found under "warnings"
     */
    final class MessageResponseWrapper {

        private final List<DojoMessage> responses;

        /**
         * The list is not copied by the unchecked cast. Callers should treat it as read-only,
         * because its real element type may be a subtype of DojoMessage.
         */
        public MessageResponseWrapper(@JsonProperty("warnings") final List<? extends DojoMessage> responses) {
            super();
            this.responses = (List<DojoMessage>) responses;
        }

        public final List<DojoMessage> getResponses() {
            return responses;
        }
    }

}
