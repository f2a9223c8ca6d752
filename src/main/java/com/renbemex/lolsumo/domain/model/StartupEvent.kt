package com.renbemex.lolsumo.domain.model

import com.renbemex.lolsumo.domain.model.account.Account
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData

/** The outcome of the startup check: where to go, with the account and summoner found. */
data class StartupEvent(val redirect: StartupRedirect, val account: Account?, val summoner: SummonerBaseData?)
