/*
 * A consent screen's title, message and its list of items.
 */
package com.renbemex.lolsumo.domain.model.consent

data class Consent(val title: String, val message: String, val items: List<ConsentItem>)
