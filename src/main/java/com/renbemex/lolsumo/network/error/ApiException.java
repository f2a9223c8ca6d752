package com.renbemex.lolsumo.network.error;

/**
 * The backend refused the request (a 4xx answer).
 */
public class ApiException extends NetworkException {
}
