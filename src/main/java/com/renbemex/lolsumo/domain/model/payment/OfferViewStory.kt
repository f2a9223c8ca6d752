/*
 * A story's text, subline, background and avatar strings, all optional.
 */
package com.renbemex.lolsumo.domain.model.payment

data class OfferViewStory(val text: String?, val subline: String?, val background: String?, val avatar: String?)
