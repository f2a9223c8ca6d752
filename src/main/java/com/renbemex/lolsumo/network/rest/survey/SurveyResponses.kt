/*
 * Jackson models for the survey call, whose answer may hold one survey, and for the status update
 * sent back for a survey by its id.
 */
package com.renbemex.lolsumo.network.rest.survey

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * survey is nullable, so an answer without one deserializes with null.
 */
data class SurveyWrapper(@JsonProperty("survey") val survey: SurveyResponse?)

/** A survey without url means there is none to show. */
data class SurveyResponse(
        @JsonProperty("id") val id: String,
        @JsonProperty("title") val title: String?,
        @JsonProperty("text") val text: String?,
        @JsonProperty("action_text") val actionText: String?,
        @JsonProperty("image_url") val imageUrl: String?,
        @JsonProperty("url") val url: String?,
        @JsonProperty("tracking_id") val trackingId: String?)

/** Body of PUT /api/surveys/{surveyId}; status is "read" or "canceled". */
data class SurveyUpdate(
        @JsonProperty("user_id") val userId: String,
        @JsonProperty("status") val status: String)
