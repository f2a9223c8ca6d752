/*
 * Maps an unfollow response to true for any input, including false or null, since the Boolean
 * argument is never unboxed.
 */
package com.renbemex.lolsumo.domain.interactor;

import io.reactivex.functions.Function;

final class UnfollowResultMapper
implements Function<Boolean, Boolean> {
    public static final UnfollowResultMapper INSTANCE = new UnfollowResultMapper();

    @Override
    public Boolean apply(Boolean it) {
        return toTrue(it);
    }

    public final boolean toTrue(Boolean it) {
        return true;
    }

    UnfollowResultMapper() {
    }
}
