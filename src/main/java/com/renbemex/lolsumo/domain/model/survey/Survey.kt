/*
 * A survey prompt: its text and link, plus an optional action, image and tracking id.
 */
package com.renbemex.lolsumo.domain.model.survey

data class Survey(val id: String?, val title: String, val text: String, val actionText: String?,
                  val imageUrl: String?, val url: String, val trackingId: String?)
