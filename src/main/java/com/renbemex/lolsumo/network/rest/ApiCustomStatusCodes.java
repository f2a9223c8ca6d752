package com.renbemex.lolsumo.network.rest;

/**
 * Custom status codes returned by the API, so errors can be handled in a consistent manner
 */
public final class ApiCustomStatusCodes {

    /**
     * The class holds only constants. The private constructor keeps INSTANCE as its single
     * instance.
     */
    public static final ApiCustomStatusCodes INSTANCE = new ApiCustomStatusCodes();

    private ApiCustomStatusCodes() {

    }

    public static final int UNAUTHORIZED = 401;
    //Token expired API response
    public static final int TOKEN_EXPIRED = 498;

    /**
     * 420 and 498 are not standard HTTP status codes.
     */
    public static final int API_VERSION_INVALID = 420;
}
