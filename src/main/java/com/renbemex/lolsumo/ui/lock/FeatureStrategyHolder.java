/*
 * Immutable pair of the locked and unlocked strategies for one feature, from which
 * FeatureLockController picks one using the lock result.
 */
package com.renbemex.lolsumo.ui.lock;

import android.support.annotation.NonNull;

public final class FeatureStrategyHolder<T> {

    @NonNull
    private final FeatureStrategy<T> lockedStrategy;

    @NonNull
    private final FeatureStrategy<T> unlockedStrategy;

    /**
     * Both arguments are annotated non-null but are not checked here, so a null is stored as
     * given.
     */
    public FeatureStrategyHolder(@NonNull FeatureStrategy<T> lockedStrategy, @NonNull FeatureStrategy<T> unlockedStrategy) {
        this.lockedStrategy = lockedStrategy;
        this.unlockedStrategy = unlockedStrategy;
    }

    @NonNull
    public FeatureStrategy<T> getLockedStrategy() {
        return lockedStrategy;
    }

    @NonNull
    public FeatureStrategy<T> getUnlockedStrategy() {
        return unlockedStrategy;
    }
}
