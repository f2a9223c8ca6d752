/*
 * Holds the name of the HTTP header that carries the API token.
 */
package com.renbemex.lolsumo.network.rest;

public class RestQualifier
{
    public static final String TOKEN_HEADER = "Api-Token";
}
