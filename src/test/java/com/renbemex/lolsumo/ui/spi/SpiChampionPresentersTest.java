/*
 * Checks that SpiChampionPresenter and SpiChampionDetailPresenter pass a filter or a champion id
 * down to a real SpiInteractor and hand its answer to the view. Every collaborator except the
 * interactor is a java.lang.reflect.Proxy built by fake. Each proxy answers every call with one
 * fixed value and writes the call's arguments into the shared calls map, so repository calls and
 * view calls land in the same map and a test can assert on both. Trampoline schedulers run the
 * whole chain synchronously inside loadData, which is why the asserts can follow straight after
 * it.
 */
package com.renbemex.lolsumo.ui.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.champion.ChampionName;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiStatus;
import com.renbemex.lolsumo.domain.model.spi.SpiTrend;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.domain.repository.ISpiRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

/** The champion list and the champion detail of the SPI. */
public class SpiChampionPresentersTest {
    /** The last arguments of each call on a view, by method name. */
    private final Map<String, Object[]> calls = new HashMap<>();
    /**
     * The name is padded with spaces so the detail test can check that the title comes out as the
     * trimmed "Ahri"; 103 is the id that test asks for.
     */
    private final SpiChampion ahri = new SpiChampion(SpiStatus.NORMAL, SpiTrend.UP, EnumBadge.EMPTY, 1800, 3000, 0,
            new Champion(103, ChampionName.create(" Ahri "), "Ahri", null, null, null));

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Proxy passes null args to a method with no parameters, so such calls are checked
            // with containsKey rather than by reading an argument; a method called twice keeps
            // only its last arguments.
            calls.put(method.getName(), args);
            return answer;
        });
    }

    private SpiInteractor interactor(Observable<?> answer) {
        // Only the repository answer changes from test to test. The summoner source always emits
        // one summoner, and the error helper answers false to every method.
        return new SpiInteractor(fake(ISpiRepository.class, answer), fake(ISummonerInteractor.class,
                Observable.just(new SummonerBaseData(7, new SummonerName("Faker"), Region.EUW, null, true))),
                fake(NetworkErrorHelper.class, false), Schedulers.trampoline(), Schedulers.trampoline());
    }

    @Test
    public void championListShowsTheChampionsOfTheFilter() {
        List<SpiChampion> champions = Collections.singletonList(ahri);
        SpiChampionPresenter presenter = new SpiChampionPresenter(interactor(Observable.just(champions)));
        presenter.takeView(fake(SpiChampionView.class, null));
        presenter.loadData(GameFilter.RANKED5X5);
        // Index 1 of the repository's spiChampions call is the filter that was given to loadData.
        assertEquals(GameFilter.RANKED5X5, calls.get("spiChampions")[1]);
        assertEquals(champions, calls.get("displayChampions")[0]);
        assertTrue(calls.containsKey("hideLoading"));
    }

    @Test
    public void championListWithoutConnectionSaysSo() {
        // The repository fails with a NoInternetException instead of emitting champions.
        SpiChampionPresenter presenter = new SpiChampionPresenter(interactor(Observable.error(new NoInternetException())));
        presenter.takeView(fake(SpiChampionView.class, null));
        presenter.loadData(GameFilter.ALL);
        // That failure reaches the view as the no-internet string resource, passed to onResult.
        assertEquals(R.string.error_no_internet, calls.get("onResult")[0]);
    }

    @Test
    public void championDetailShowsTheChampionUnderItsTrimmedName() {
        SpiGraph graph = new SpiGraph(Collections.emptyList(), Collections.emptyList());
        Spi spi = new Spi(SpiUtil.INSTANCE.emptyOverall(), graph, Collections.singletonList(ahri),
                Collections.emptyList(), new SpiGameTime(Collections.emptyList(), graph));
        SpiChampionDetailPresenter presenter = new SpiChampionDetailPresenter(interactor(Observable.just(spi)));
        presenter.takeView(fake(SpiChampionDetailView.class, null));
        presenter.loadData(GameFilter.ALL, 103);
        // The third argument of the repository's spi call is the champion id that was passed to
        // loadData.
        assertEquals(103, calls.get("spi")[2]);
        assertEquals("Ahri", calls.get("setTitle")[0].toString());
        assertEquals(ahri, calls.get("displayChampion")[0]);
        assertTrue(calls.containsKey("hideLoading"));
    }
}
