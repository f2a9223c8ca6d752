/*
 * Fetches a summoner's performance index through SpiRest and maps it to the domain model:
 * SpiDataMapper maps the overall index and WeeklySpiDataMapper the weekly one. Every call builds
 * its filter query with query(), which varies only the all-champions flag, the champion and the
 * week dates. The class does not extend BaseRestRepository, so no network-error or subscribe-on
 * transformer is composed, and the streams carry what SpiRest emits.
 */
package com.renbemex.lolsumo.network.rest.spi;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;
import com.renbemex.lolsumo.domain.repository.ISpiRepository;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.game_filter.GameFilterUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * A summoner's performance index, overall or for one week, under the chosen game filter. The
 * champion lists ask the backend for all champions, not only the top ones.
 */
public class SpiRestRepository implements ISpiRepository {
    private final SpiRest rest;
    private final SpiDataMapper mapper;
    /**
     * Created here rather than passed in, unlike the overall mapper.
     */
    private final WeeklySpiDataMapper weeklyMapper = new WeeklySpiDataMapper();

    public SpiRestRepository(SpiRest rest, SpiDataMapper mapper) {
        this.rest = rest;
        this.mapper = mapper;
    }

    @Override
    public Observable<Spi> spi(long lolsumoId, GameFilter gameFilter, int championId) {
        return rest.spi(lolsumoId, query(gameFilter, false, championId, null, null)).map(mapper::transform);
    }

    @Override
    public Observable<List<SpiChampion>> spiChampions(long lolsumoId, GameFilter gameFilter, int championId) {
        // This is the same endpoint as spi(), but with the all-champions flag set; only the
        // champions of the mapped index are kept.
        return rest.spi(lolsumoId, query(gameFilter, true, championId, null, null))
                .map(response -> mapper.transform(response).getChampions());
    }

    @Override
    public Observable<WeeklySpi> weeklyChampion(long lolsumoId, String startDate, String endDate, GameFilter gameFilter, int championId) {
        return rest.weekly(lolsumoId, query(gameFilter, false, championId, startDate, endDate)).map(weeklyMapper::transform);
    }

    @Override
    public Observable<WeeklySpi> weeklyPerfomanceChampion(long lolsumoId, String startDate, String endDate, GameFilter gameFilter, int championId) {
        // This is the same request, with the same result, as weeklyChampion.
        return weeklyChampion(lolsumoId, startDate, endDate, gameFilter, championId);
    }

    @Override
    public Observable<List<SpiChampion>> weeklyChampions(long lolsumoId, String startDate, String endDate, GameFilter gameFilter) {
        // Champion id 0 is passed along with the all-champions flag; a week whose mapped index is
        // null gives an empty list rather than an error.
        return rest.weekly(lolsumoId, query(gameFilter, true, 0, startDate, endDate)).map(response -> {
            Spi spi = weeklyMapper.transform(response).getSpi();
            return spi != null ? spi.getChampions() : Collections.<SpiChampion>emptyList();
        });
    }

    private static Map<String, String> query(GameFilter gameFilter, boolean allChampions, int championId, String startDate, String endDate) {
        // The fourth and last arguments are always null here, and the overall calls also pass null
        // dates.
        return GameFilterUtil.INSTANCE.setupQueryMap(gameFilter, allChampions, championId, null, startDate, endDate, null);
    }
}
