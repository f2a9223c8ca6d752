/*
 * Runs SpiPresenter against a real SpiInteractor over fake repositories and checks which SpiView
 * calls an unlocked, a locked and a failed load produce. load wires up the presenter, attaches a
 * fake view, loads with GameFilter.ALL and then moves the test clock. Before each test the rx
 * computation scheduler is replaced with that clock, and it is restored after each test, so timed
 * work runs only when load advances the clock. The feature lookup answers with SpiLockedStrategy
 * or SpiUnlockedStrategy, and that choice is the only difference between the first two tests.
 */
package com.renbemex.lolsumo.ui.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.executor.SubscriptionExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiOverall;
import com.renbemex.lolsumo.domain.model.spi.SpiStatus;
import com.renbemex.lolsumo.domain.model.spi.SpiTrend;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.domain.repository.ISpiRepository;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The SPI tab: SPI, then the superlatives, rendered by the strategy of the lock state. */
public class SpiPresenterTest {
    /**
     * Installed as the computation scheduler by delayOnTestClock, so delays scheduled there wait
     * for advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /** The last arguments of each call on the view, by method name. */
    private final Map<String, Object[]> calls = new HashMap<>();
    /**
     * Empty, and the same instance the superlative repository returns, so the unlocked test can
     * compare it directly with what displaySuperlatives received.
     */
    private final List<Superlative> superlatives = Collections.emptyList();
    private final Spi spi = new Spi(new SpiOverall(1500, 0, 3000, 12, EnumBadge.EMPTY, SpiTrend.UP, SpiStatus.NORMAL),
            new SpiGraph(Collections.emptyList(), Collections.emptyList()), Collections.emptyList(),
            Collections.emptyList(), new SpiGameTime(Collections.emptyList(),
            new SpiGraph(Collections.emptyList(), Collections.emptyList())));

    @Before
    public void delayOnTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetRx() {
        // RxJavaPlugins is global state; without the reset, the clock handler would stay installed
        // for later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only SpiView calls are recorded, so calls on the repositories, the summoner source
            // or the logger cannot overwrite a view method with the same name.
            if (type == SpiView.class) calls.put(method.getName(), args);
            return answer;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void load(Observable<Spi> answer, boolean locked) {
        Observable<SummonerBaseData> summoner = Observable.just(
                new SummonerBaseData(7, new SummonerName("Faker"), Region.EUW, null, true));
        SpiInteractor interactor = new SpiInteractor(fake(ISpiRepository.class, answer),
                fake(ISummonerInteractor.class, summoner), fake(NetworkErrorHelper.class, false),
                Schedulers.trampoline(), Schedulers.trampoline());
        // The interactor and the presenter each get their own summoner fake, and both emit the
        // same single summoner. The SubscriptionExecutor is given the trampoline scheduler as
        // well.
        SpiPresenter presenter = new SpiPresenter(interactor, fake(SuperlativeRepository.class, Single.just(superlatives)),
                fake(ISummonerInteractor.class, summoner), feature -> Single.just(
                        (FeatureStrategy) (locked ? new SpiLockedStrategy() : new SpiUnlockedStrategy())), fake(LolsumoLogger.class, null), new SubscriptionExecutor(Schedulers.trampoline()));
        presenter.attach(fake(SpiView.class, null));
        presenter.loadData(GameFilter.ALL);
        // Two seconds of test time runs every computation-scheduler task due within that span
        // before the asserts; anything due later never runs.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
    }

    @Test
    public void unlockedSpiShowsEverySection() {
        load(Observable.just(spi), false);
        assertEquals(spi.getOverall(), calls.get("displayOverall")[0]);
        assertEquals(superlatives, calls.get("displaySuperlatives")[0]);
        assertTrue(calls.containsKey("displayChampions") && calls.containsKey("displayGameTime"));
        assertTrue(calls.containsKey("showContent"));
        // With the unlocked strategy, no unlock button is requested.
        assertFalse(calls.containsKey("showUnlockButton"));
    }

    @Test
    public void lockedSpiShowsTheTeaserAndTheUnlockButtons() {
        load(Observable.just(spi), true);
        assertEquals(R.string.spi_locked_title, calls.get("setTitle")[0]);
        assertTrue(calls.containsKey("showUnlockButton"));
        // The locked strategy shows the teaser title and unlock buttons, and never sends the
        // champion section to the view.
        assertFalse(calls.containsKey("displayChampions"));
    }

    @Test
    public void failedLoadShowsNoDataAndTheError() {
        load(Observable.error(new IllegalStateException("down")), false);
        // A failed load yields a state whose noData flag is set, together with an error, and never
        // reaches the overall section.
        assertTrue(((SpiState) calls.get("showState")[0]).getNoData());
        assertTrue(calls.containsKey("showError"));
        assertFalse(calls.containsKey("displayOverall"));
    }
}
