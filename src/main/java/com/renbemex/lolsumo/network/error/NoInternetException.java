package com.renbemex.lolsumo.network.error;

/**
 * The backend could not be reached at all.
 */
public class NoInternetException extends NetworkException {
}
