/*
 * Declares reads of the champion list and of one detail chosen by an integer id plus a RoleType,
 * each as a Single.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;

import java.util.List;

import io.reactivex.Single;

public interface SumoLabRepository {

    Single<List<Champion>> champions();

    Single<SumoLabDetail> detail(int id, RoleType role);
}
