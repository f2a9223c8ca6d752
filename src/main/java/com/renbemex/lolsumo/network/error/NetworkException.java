package com.renbemex.lolsumo.network.error;

/**
 * A failed call to the backend, told apart by its subclass.
 */
public class NetworkException extends RuntimeException {
}
