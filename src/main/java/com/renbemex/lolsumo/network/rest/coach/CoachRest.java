package com.renbemex.lolsumo.network.rest.coach;

/**
 * The coach endpoints. No call of the app reaches the coach, so it declares none.
 */
public interface CoachRest {
}
