/*
 * Returns the given builder with the headers set, so calls can chain.
 */
package com.renbemex.lolsumo.network.interceptor;

import okhttp3.Request;

/**
 * Adds the headers every backend request carries.
 */
public interface IRequestHeaderBuilder {
    Request.Builder addHeaders(Request.Builder builder);
}
