/*
 * A success story with id, text, subline and two image URIs, all required.
 */
package com.renbemex.lolsumo.domain.model.payment

import android.net.Uri

data class SuccessStory(val id: Int, val text: String, val avatar: Uri, val background: Uri, val subline: String)
