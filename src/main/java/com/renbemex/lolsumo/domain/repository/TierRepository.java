/*
 * Declares a single read that emits one TierList as a Single.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.tierlist.TierList;

import io.reactivex.Single;

public interface TierRepository {

    Single<TierList> tierList();
}
