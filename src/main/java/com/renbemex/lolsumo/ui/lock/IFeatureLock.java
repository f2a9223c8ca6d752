/*
 * Contract for checking a feature's lock state and receiving its matching strategy.
 */
package com.renbemex.lolsumo.ui.lock;

import android.support.annotation.NonNull;

import io.reactivex.Single;

public interface IFeatureLock {

    Single<FeatureStrategy<Object>> validateFeature(@NonNull Feature feature);

}
