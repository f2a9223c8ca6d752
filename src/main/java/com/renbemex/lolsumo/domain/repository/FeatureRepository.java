/*
 * Provides the available Feature entries as one list in a single asynchronous result.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.Feature;

import io.reactivex.Single;

import java.util.List;

public interface FeatureRepository {

    Single<List<Feature>> getFeatures();
}
