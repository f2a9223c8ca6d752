/*
 * Checks Matchup values as an RxJava Consumer, so it can be used as a doOnNext stage that fails
 * the stream when a matchup carries no detail.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.exception.NoMatchupDataException;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

final class MatchupValidator<T> implements Consumer<Matchup> {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final MatchupValidator INSTANCE = new MatchupValidator();

    MatchupValidator() {

    }

    public final void validateDetail(@NotNull Matchup matchup) throws NoMatchupDataException {
        // A null detail list would throw NullPointerException here instead of
        // NoMatchupDataException.
        if (matchup.getDetail().isEmpty()) {
            throw new NoMatchupDataException();
        }
    }

    @Override
    public void accept(@NotNull Matchup matchup) throws NoMatchupDataException {
        validateDetail(matchup);
    }
}
