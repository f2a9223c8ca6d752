package com.renbemex.lolsumo.network.error;

/**
 * The backend failed (a 5xx answer).
 */
public class ServerException extends NetworkException {
}
