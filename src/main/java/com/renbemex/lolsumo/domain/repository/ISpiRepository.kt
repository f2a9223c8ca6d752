package com.renbemex.lolsumo.domain.repository

import com.renbemex.lolsumo.domain.model.spi.Spi
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi
import com.renbemex.lolsumo.ui.game_filter.GameFilter
import io.reactivex.Observable

/** A championId of 0 means all champions. */
interface ISpiRepository {
    fun spi(lolsumoId: Long, gameFilter: GameFilter, championId: Int = 0): Observable<Spi>

    fun spiChampions(lolsumoId: Long, gameFilter: GameFilter, championId: Int = 0): Observable<List<SpiChampion>>

    fun weeklyChampion(lolsumoId: Long, startDate: String, endDate: String, gameFilter: GameFilter,
                       championId: Int = 0): Observable<WeeklySpi>

    fun weeklyPerfomanceChampion(lolsumoId: Long, startDate: String, endDate: String, gameFilter: GameFilter,
                                 championId: Int): Observable<WeeklySpi>

    fun weeklyChampions(lolsumoId: Long, startDate: String, endDate: String, gameFilter: GameFilter): Observable<List<SpiChampion>>
}
