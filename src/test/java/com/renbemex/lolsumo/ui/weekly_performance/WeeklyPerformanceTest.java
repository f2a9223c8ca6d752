/*
 * Builds WeeklyPerformancePresenter and WeeklyChampionDetailPresenter by hand over a real
 * SpiInteractor and FeatureLockInteractor; every interface beneath them, and the views, are
 * reflection proxies made by fake. The repository proxy appends its arguments to asked, and the
 * view proxies record method names in calls and the latest arguments in args, so each test asserts
 * both what was requested and the exact order of view updates. All schedulers are trampoline, so
 * loadData has finished by the time it returns and the assertions can follow it directly.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.AccountRole;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.model.champion.ChampionName;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiOverall;
import com.renbemex.lolsumo.domain.model.spi.SpiSerie;
import com.renbemex.lolsumo.domain.model.spi.SpiStatus;
import com.renbemex.lolsumo.domain.model.spi.SpiTrend;
import com.renbemex.lolsumo.domain.model.spi.WeeklyDates;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.domain.repository.ISpiRepository;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.FeatureLockController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The weekly recap and a champion's week, loaded for the active summoner through the SPI
 * interactor, with the weekly feature lock deciding how much of the week a free account sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class WeeklyPerformanceTest {

    /**
     * These pagination weeks travel inside the fake WeeklySpi; the premium test checks that they
     * reach showPagination as its two arguments, in this order.
     */
    private static final WeeklyDates NEXT = new WeeklyDates("2018-05-14", "2018-05-20");
    private static final WeeklyDates PREVIOUS = new WeeklyDates("2018-04-30", "2018-05-06");

    /** Method names the view was called with, in order, and the last arguments of each. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Entries are keyed by method name, so a method called twice keeps only its latest arguments.
     */
    private final Map<String, Object[]> args = new HashMap<>();
    /** What the SPI service was asked for: the method and its arguments. */
    private final List<Object> asked = new ArrayList<>();

    /**
     * Returns a proxy of the interface whose every method gives the same answer object, whatever
     * the method's name or arguments.
     */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, List<?> log, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            // Object methods never reach the logs: hashCode answers 0 and every other Object
            // method answers null.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("hashCode") ? 0 : null;
            // The log is compared by identity to choose the mode: for asked, the arguments are
            // appended one by one; any other non-null log writes the method name to calls and the
            // arguments to args, whichever list was passed; a null log records nothing.
            if (log == asked) asked.addAll(Arrays.asList(a));
            else if (log != null) { calls.add(method.getName()); args.put(method.getName(), a); }
            return answer;
        });
    }

    /**
     * Wraps the real SpiInteractor around two proxies: the summoner source always answers summoner
     * 42 on EUW, and whichever repository method is called answers the given week, or an error
     * Observable when week is null. Both schedulers are trampoline, so subscribing runs on the
     * calling thread.
     */
    private SpiInteractor spiInteractor(WeeklySpi week) {
        ISummonerInteractor summoners = fake(ISummonerInteractor.class, null,
                Observable.just(new SummonerBaseData(42L, new SummonerName("Faker"), Region.EUW, null, true)));
        ISpiRepository repository = fake(ISpiRepository.class, asked,
                week == null ? Observable.error(new IllegalStateException("down")) : Observable.just(week));
        return new SpiInteractor(repository, summoners, null, Schedulers.trampoline(), Schedulers.trampoline());
    }

    /**
     * Wires the recap presenter with a feature lock whose login proxy answers an account with
     * premium set as requested, then loads the week 2018-05-07 to 2018-05-13; the proxy view is
     * returned once loading has run to completion.
     */
    private WeeklyPerformanceView recap(WeeklySpi week, boolean premium, GameFilter filter) {
        ILoginInteractor login = fake(ILoginInteractor.class, null, Single.just(new Account("token", true,
                new User(AccountRole.NORMAL, "7", premium))));
        WeeklyPerformancePresenter presenter = new WeeklyPerformancePresenter(spiInteractor(week),
                new FeatureLockController(new FeatureLockInteractor(login, null, Schedulers.trampoline(), Schedulers.trampoline())));
        WeeklyPerformanceView view = fake(WeeklyPerformanceView.class, calls, null);
        // The view is taken before loadData, so the first update, showLoading, is recorded as
        // well.
        presenter.takeView(view);
        presenter.loadData("2018-05-07", "2018-05-13", filter);
        return view;
    }

    /**
     * A minimal score: the overall score has 7 as its fourth value, the graph has a single point,
     * there is one champion (Ahri, id 103), and the remaining lists are empty. The 7 is what
     * showGamesPlayed receives in the premium test.
     */
    private static Spi spi() {
        SpiGraph graph = new SpiGraph(Collections.singletonList(1), Collections.singletonList(new SpiSerie(Collections.emptyList(), 50f)));
        // Id 103 is the champion the detail test asks for, and "Ahri" is the name it expects in
        // setChampionName.
        Champion ahri = new Champion(103, new ChampionName("ahri"), "Ahri", null, null, null);
        return new Spi(new SpiOverall(1800, 1700, 3000, 7, EnumBadge.GOLD, SpiTrend.UP, SpiStatus.NORMAL), graph,
                Collections.singletonList(new SpiChampion(SpiStatus.NORMAL, SpiTrend.UP, EnumBadge.GOLD, 60, 100, 0, ahri)),
                Collections.emptyList(), new SpiGameTime(Collections.emptyList(), graph));
    }

    @Test
    public void aPremiumAccountSeesTheWholeWeekOfItsFilter() {
        recap(new WeeklySpi(spi(), NEXT, PREVIOUS), true, GameFilter.RANKED5X5);

        // The repository received summoner 42 from the summoner proxy, the two dates, the filter
        // and 0; the champion-detail test passes its champion id 103 in the place of that 0.
        assertEquals(Arrays.asList(42L, "2018-05-07", "2018-05-13", GameFilter.RANKED5X5, 0), asked);
        // For a premium account every section is shown, and showFilterNotice and
        // setAllGamesSelected come after showContent, before pagination.
        assertEquals(Arrays.asList("showLoading", "showGamesPlayed", "showOverall", "showSpiGraph", "showLanes",
                "showGameTime", "showChampions", "showContent", "showFilterNotice", "setAllGamesSelected",
                "showPagination"), calls);
        assertEquals(7, args.get("showGamesPlayed")[0]);
        // false for the RANKED5X5 filter; the free-account test, which uses ALL, never calls
        // setAllGamesSelected.
        assertEquals(false, args.get("setAllGamesSelected")[0]);
        assertEquals(Arrays.asList(NEXT, PREVIOUS), Arrays.asList(args.get("showPagination")));
    }

    @Test
    public void aFreeAccountSeesOnlyTheOverallScoreOfTheWeek() {
        recap(new WeeklySpi(spi(), NEXT, null), false, GameFilter.ALL);

        // A free account gets the rank and role colours and the icon instead of the graph, game
        // time and champions, and refresh instead of the filter calls; pagination still comes last
        // even though PREVIOUS is null.
        assertEquals(Arrays.asList("showLoading", "showGamesPlayed", "showOverall", "showRankColor", "showRoleColor",
                "showLanes", "showIcon", "showContent", "refresh", "showPagination"), calls);
        assertEquals(Collections.emptyList(), args.get("showLanes")[0]);
    }

    @Test
    public void aWeekWithoutScoreShowsTheErrorButStillPages() {
        // A WeeklySpi whose score is null leads only to showError, and showPagination is still
        // called after it.
        recap(new WeeklySpi(null, NEXT, PREVIOUS), true, GameFilter.ALL);

        assertEquals(Arrays.asList("showLoading", "showError", "showPagination"), calls);
    }

    @Test
    public void aChampionsWeekFillsTheDetailOrShowsTheError() {
        WeeklyChampionDetailPresenter presenter = new WeeklyChampionDetailPresenter(spiInteractor(new WeeklySpi(spi(), null, null)));
        presenter.takeView(fake(WeeklyChampionDetailView.class, calls, null));
        // The argument order differs from the recap's loadData, with filter and champion id first
        // and the dates last, yet the repository still receives summoner, dates, filter and
        // champion.
        presenter.loadData(GameFilter.ARAM, 103, "2018-05-07", "2018-05-13");

        assertEquals(Arrays.asList(42L, "2018-05-07", "2018-05-13", GameFilter.ARAM, 103), asked);
        assertEquals(Arrays.asList("reset", "setChampionName", "setSpiGraph", "setLanes", "setGameTime", "setChampion",
                "refresh"), calls);
        assertEquals("Ahri", args.get("setChampionName")[0]);

        // Only calls is cleared; args keeps the entries from the first run.
        calls.clear();
        // spiInteractor(null) makes the repository answer with an error, so after reset the view
        // gets only showError.
        presenter = new WeeklyChampionDetailPresenter(spiInteractor(null));
        presenter.takeView(fake(WeeklyChampionDetailView.class, calls, null));
        presenter.loadData(GameFilter.ALL, 103, "2018-05-07", "2018-05-13");
        assertEquals(Arrays.asList("reset", "showError"), calls);
    }
}
