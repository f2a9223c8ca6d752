/*
 * Keeps one DojoMessage as JSON in preferences and exposes reads, writes and an hourly check as
 * cold Observables, so storage is touched only on subscription and each subscription repeats the
 * work. getMessage and saveMessage share one JSON key, and saveMessage also stores the region's
 * enum name under a second key. observeCheckedRecently both reads and updates a last-checked
 * timestamp, so subscribing to it changes stored state.
 */
package com.renbemex.lolsumo.persistence.message;

import com.renbemex.lolsumo.network.entity.DojoMessage;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MessageRepositoryImpl implements MessageRepository {
    private final PreferencesController preferences;
    private final ObjectMapper mapper;

    public MessageRepositoryImpl(PreferencesController preferences, ObjectMapper mapper) {
        this.preferences = preferences;
        this.mapper = mapper;
    }

    @Override
    public Observable<DojoMessage> getMessage() {
        return Observable.create(new ObservableOnSubscribe<DojoMessage>() {
                            @Override
                            public void subscribe(ObservableEmitter<DojoMessage> e) throws Exception {
                                String json = preferences.getString("message_timespan");
                                // With no stored entry the no-argument e.onComplete() runs directly. A
                                // stored value that cannot be parsed passes the IOException to
                                // e.onError.
                                if(json != null){
                                    try {
                                        DojoMessage message = mapper.readValue(json, DojoMessage.class);
                                        // At most one message is emitted, followed by completion.
                                        e.onNext(message);
                                        e.onComplete();
                                    } catch (IOException ex) {
                                        e.onError(ex);
                                    }
                                }else{
                                    e.onComplete();
                                }
                            }
                        }
        );
    }

    @Override
    public Observable<DojoMessage> saveMessage(final DojoMessage message) {
        return Observable.create(new ObservableOnSubscribe<DojoMessage>() {
                            @Override
                            public void subscribe(ObservableEmitter<DojoMessage> e) throws Exception {
                                try {
                                    // Serialization runs before any write, so a
                                    // JsonProcessingException leaves both stored keys unchanged.
                                    String json = mapper.writeValueAsString(message);
                                    preferences.putString("message_timespan", json);
                                    // A null region throws NullPointerException after the JSON key
                                    // is already written; Observable.create routes exceptions
                                    // thrown from subscribe to onError.
                                    preferences.putString("message_region",
                                            message.getRegion().name());
                                    e.onNext(message);
                                    e.onComplete();
                                } catch (JsonProcessingException ex) {
                                    e.onError(ex);
                                }
                            }
                        }
        );
    }

    @Override
    public Observable<Boolean> observeCheckedRecently() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // The check and any timestamp update happen at subscription time, not when the
                // Observable is created.
                e.onNext(isCheckedRecently());
                e.onComplete();
            }
        });
    }

    /**
     * Returns true when the stored timestamp is under an hour old; otherwise stores the current
     * time and returns false. toHours truncates, so with a stamp at 10:00 a check at 10:59 gives 0
     * and true, while 11:00 gives 1, returns false and moves the stamp to 11:00. A stamp in the
     * future gives a negative difference and so true.
     */
    private Boolean isCheckedRecently(){
        long currentTimestamp = new Date().getTime();
        // With no stored stamp the code falls through, records the current time and reports false.
        if(preferences.contains("message_last_checked")){
            long storedTimestamp = preferences.getLong("message_last_checked");
            long diffHours = TimeUnit.MILLISECONDS.toHours(currentTimestamp - storedTimestamp);
            if(diffHours < 1){
                return true;
            }
        }
        preferences.putLong("message_last_checked", currentTimestamp);
        return false;
    }
}
