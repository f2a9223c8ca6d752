package com.renbemex.lolsumo.network.rest;

/**
 * Turns a network response (or any input) into the model the app works with.
 */
public interface DataMapper<I, O> {
    O transform(I input);
}
