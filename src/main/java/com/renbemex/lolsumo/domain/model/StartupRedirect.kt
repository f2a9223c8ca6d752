/*
 * The four destinations a StartupEvent can carry after the startup check.
 */
package com.renbemex.lolsumo.domain.model

enum class StartupRedirect { NO_SUMMONER, CONSENT, WHATS_NEW, MAIN }
