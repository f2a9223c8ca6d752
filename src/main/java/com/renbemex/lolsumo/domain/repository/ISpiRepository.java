/*
 * Reactive queries of a summoner's SPI, each keyed by lolsumoId and a game filter: the full SPI,
 * the per-champion list, and weekly views between two date strings. The weekly single-champion
 * answers come wrapped in WeeklySpi, so they carry the dates of the neighbouring pages.
 * DefaultImpls gives Java callers static forwarding methods: each one checks the bit for
 * championId in the mask and, if it is set, asks the repository for 0 before delegating. Only spi,
 * spiChampions and weeklyChampion have such forms.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import java.util.List;

import io.reactivex.Observable;

/**
 * The SPI (performance index) of a summoner. A championId of 0 means all champions.
 */
public interface ISpiRepository {
    /**
     * The whole SPI for one champion, or for all champions when championId is 0.
     */
    Observable<Spi> spi(long lolsumoId, GameFilter gameFilter, int championId);

    Observable<List<SpiChampion>> spiChampions(long lolsumoId, GameFilter gameFilter, int championId);

    /**
     * One champion's SPI for the week between the two date strings; the WeeklySpi also carries the
     * dates of the next and previous weeks.
     */
    Observable<WeeklySpi> weeklyChampion(long lolsumoId, String startDate, String endDate, GameFilter gameFilter, int championId);

    Observable<WeeklySpi> weeklyPerfomanceChampion(long lolsumoId, String startDate, String endDate, GameFilter gameFilter, int championId);

    /**
     * The per-champion SPI for a week; it takes no championId, so it has no default form below.
     */
    Observable<List<SpiChampion>> weeklyChampions(long lolsumoId, String startDate, String endDate, GameFilter gameFilter);

    /**
     * Default-argument forms: a set bit of defaultsMask marks championId as left out, which then
     * means all champions (0).
     */
    final class DefaultImpls {
        /**
         * The constructor is private so that only the static forms are used and nothing is
         * instantiated.
         */
        private DefaultImpls() {
        }

        public static Observable<Spi> spi$default(ISpiRepository repository, long lolsumoId, GameFilter gameFilter,
                                                  int championId, int defaultsMask, Object marker) {
            // championId is the third parameter after lolsumoId and gameFilter, so its bit is 4 (1
            // << 2). A mask of 4 asks for 0, and a mask of 0 passes championId on as given.
            return repository.spi(lolsumoId, gameFilter, (defaultsMask & 4) != 0 ? 0 : championId);
        }

        public static Observable<List<SpiChampion>> spiChampions$default(ISpiRepository repository, long lolsumoId,
                                                                        GameFilter gameFilter, int championId,
                                                                        int defaultsMask, Object marker) {
            // The same bit as spi, since championId again comes third.
            return repository.spiChampions(lolsumoId, gameFilter, (defaultsMask & 4) != 0 ? 0 : championId);
        }

        public static Observable<WeeklySpi> weeklyChampion$default(ISpiRepository repository, long lolsumoId,
                                                                   String startDate, String endDate, GameFilter gameFilter,
                                                                   int championId, int defaultsMask, Object marker) {
            // Here championId is the fifth parameter after the two dates and the filter, so its
            // bit is 16 (1 << 4). For example, a mask of 16 with championId 7 still asks for 0,
            // all champions.
            return repository.weeklyChampion(lolsumoId, startDate, endDate, gameFilter,
                    (defaultsMask & 16) != 0 ? 0 : championId);
        }
    }
}
