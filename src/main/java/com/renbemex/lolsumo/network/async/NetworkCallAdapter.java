/*
 * Builds its stream as a map followed by an error hook that only logs. setType must be called
 * before subscribing for the cast to apply, because type is read on every answer.
 */
package com.renbemex.lolsumo.network.async;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.network.DataStatus;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import okhttp3.OkHttpClient;

/**
 * The async transformer of the timeline and game streams. Answers reach it final (the game API's
 * polling happens in AsyncPollingInterceptor), so it marks status answers COMPLETED, checks each
 * answer against the set type, and logs failures before passing them on. It makes no calls of its
 * own, so the client and the mapper the module passes are not kept.
 */
public class NetworkCallAdapter<T> implements AsyncTransformer<T> {
    private final LolsumoLogger logger;
    /**
     * Null until setType is called; while it is null, answers pass on uncast.
     */
    private Class<T> type;

    public NetworkCallAdapter(OkHttpClient client, ObjectMapper mapper, LolsumoLogger logger) {
        this.logger = logger;
    }

    @Override
    public void setType(Class<T> type) {
        this.type = type;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // doOnError only logs, so the error still reaches the subscriber.
        return upstream
                .map(answer -> {
                    // Only StatusResponse answers are changed, and the status is set in place on
                    // the same object before it goes downstream.
                    if (answer instanceof StatusResponse) {
                        ((StatusResponse) answer).setStatus(DataStatus.COMPLETED);
                    }
                    // A mismatch makes Class.cast throw ClassCastException, which ends the stream
                    // and is logged by the hook below.
                    return type != null ? type.cast(answer) : answer;
                })
                .doOnError(logger::log);
    }
}
