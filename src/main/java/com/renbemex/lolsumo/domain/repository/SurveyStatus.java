/*
 * How the user left a survey: read it or canceled it.
 */
package com.renbemex.lolsumo.domain.repository;

public enum SurveyStatus {
    READ,
    CANCELED
}
