/*
 * Declares a lookup that may yield a Feature for a Features key.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Feature;

import io.reactivex.Maybe;

public interface IFeatureInteractor {
    Maybe<Feature> getFeature(Features feature);
}
