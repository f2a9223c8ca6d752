/*
 * Decides which UI behaviour to run for a feature. FeatureLockInteractor reports whether the
 * feature is locked, and that result is mapped to the locked or unlocked strategy that
 * FeatureStrategyFactory builds for the feature. Callers receive a Single and run the chosen
 * strategy themselves.
 */
package com.renbemex.lolsumo.ui.lock;

import android.support.annotation.NonNull;

import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.domain.model.LockResult;

import io.reactivex.Single;

public final class FeatureLockController implements IFeatureLock {

    @NonNull
    private final FeatureLockInteractor featureLockInteractor;

    @NonNull
    private final FeatureStrategyFactory strategyFactory;

    public FeatureLockController(@NonNull FeatureLockInteractor featureLockInteractor) {
        this.featureLockInteractor = featureLockInteractor;
        this.strategyFactory = new FeatureStrategyFactory();
    }

    @Override
    public Single<FeatureStrategy<Object>> validateFeature(@NonNull Feature feature) {
        return featureLockInteractor.checkFeature(feature)
                .map(it -> handleFeatureLockResult(it, feature));
    }

    private FeatureStrategy<Object> handleFeatureLockResult(LockResult it, Feature feature) {
        // A new holder with new strategy objects is built on every emission.
        FeatureStrategyHolder<Object> strategyHolder = strategyFactory.createStrategy(feature);

        // Only LOCKED selects the locked strategy; every other LockResult value falls through to
        // the unlocked one.
        return (it == LockResult.LOCKED)
                ? strategyHolder.getLockedStrategy()
                : strategyHolder.getUnlockedStrategy();
    }

}
