/*
 * One consent entry with text, an optional url, and checked and required flags.
 */
package com.renbemex.lolsumo.domain.model.consent

data class ConsentItem(val name: String, val text: String, val url: String?, val checked: Boolean, val required: Boolean)
