/*
 * Shared RxJava consumer used in DojoActivity's doOnNext; for each game it writes one fixed debug
 * log line tagged "Retry", ignoring the game's content.
 */
package com.renbemex.lolsumo.ui.dojo;

import android.util.Log;

import com.renbemex.lolsumo.domain.model.dojo.Game;

import io.reactivex.functions.Consumer;

final class GameReceivedLogger<T> implements Consumer<Game> {
    public static final GameReceivedLogger INSTANCE = new GameReceivedLogger<>();

    @Override
    public void accept(Game game) {
        logReceivedGame(game);
    }

    public final void logReceivedGame(Game game) {
        Log.d("Retry", "received game dojo activity");
    }
}
