/*
 * The queue types a match can be labelled with, including NOT_SUPPORTED.
 */
package com.renbemex.lolsumo.domain.model.timeline

enum class MatchType { RANKED_SOLO, RANKED_5ON5, UNRANKED_5ON5, RANKED_3ON3, NORMAL_3ON3, ARAM, CAP_5ON5, NOT_SUPPORTED }
