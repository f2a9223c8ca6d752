/*
 * Each test queues one JSON body and builds one rest repository on the shared Retrofit instance.
 * It then reads the mapped domain object with a blocking call. The shared mapper ignores unknown
 * fields, and the trampoline executor runs everything on the test thread. The assertions cover
 * defaults for absent fields and lowercase strings mapped to enums. They also cover entries that
 * are dropped, and the request path one repository sends.
 */
package com.renbemex.lolsumo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.di.RetrofitBuilders;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.sumo_lab.RuneColor;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiTrend;
import com.renbemex.lolsumo.domain.model.tierlist.TierList;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.model.timeline.MatchStatusType;
import com.renbemex.lolsumo.domain.model.timeline.MatchType;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.network.error.RetrofitErrorHandler;
import com.renbemex.lolsumo.network.game.GameRest;
import com.renbemex.lolsumo.network.game.GameRestRepository;
import com.renbemex.lolsumo.network.game.MatchupDataMapper;
import com.renbemex.lolsumo.network.game.MatchupDetailDataMapper;
import com.renbemex.lolsumo.network.login.LoginRestRepository;
import com.renbemex.lolsumo.network.login.TokenValidationDataMapper;
import com.renbemex.lolsumo.network.login.UserDataMapper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.network.rest.consent.ConsentRest;
import com.renbemex.lolsumo.network.rest.consent.ConsentRestRepository;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabDetailMapper;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRest;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRestRepository;
import com.renbemex.lolsumo.network.rest.tierlist.TierRest;
import com.renbemex.lolsumo.network.rest.tierlist.TierRestRepository;
import com.renbemex.lolsumo.network.rest.spi.SpiDataMapper;
import com.renbemex.lolsumo.network.rest.spi.SpiGraphDataMapper;
import com.renbemex.lolsumo.network.rest.spi.SpiRest;
import com.renbemex.lolsumo.network.rest.spi.SpiRestRepository;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailMapper;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRest;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRestRepository;
import com.renbemex.lolsumo.ui.executor.ObserveExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;

/**
 * One answer per domain area, from the local server through Retrofit, the rest repository and its
 * mapper to the domain model.
 */
public class MapperTest {
    /**
     * Minimal champion object reused inside several bodies; only id, name and key are present.
     */
    private static final String CHAMPION = "{\"id\":1,\"name\":\"Annie\",\"key\":\"Annie\"}";
    private final MockWebServer server = new MockWebServer();
    private final ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    /**
     * The trampoline scheduler runs subscribe and observe work on the calling thread, so the
     * blockingGet and blockingFirst calls below never wait on another thread.
     */
    private final ObserveExecutor executor = new ObserveExecutor(Schedulers.trampoline());
    private final RetrofitErrorHandler errors = new RetrofitErrorHandler(mapper);
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Built after start() so the base URL carries the server's actual port.
        retrofit = RetrofitBuilders.createBuilder(server.url("/").toString(), new OkHttpClient(),
                RetrofitBuilders.createJsonConverter(mapper), null).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loginMapsTheTokenAndARegisteredPremiumUser() {
        // The role is normal and premium is true. The asserts show that this yields a logged-in
        // user with premium access and that the token is kept unchanged.
        server.enqueue(new MockResponse().setBody("{\"token\":\"t\",\"user\":{\"id\":\"9\",\"role\":\"normal\",\"premium\":true}}"));
        UserDataMapper users = new UserDataMapper();
        Account account = new LoginRestRepository(retrofit.create(LoginRest.class), new TokenValidationDataMapper(users),
                users, errors, executor).login("+100", 1234).blockingGet();
        assertEquals("t", account.getToken());
        assertTrue(account.getUserLogged());
        assertTrue(account.premiumAccess());
    }

    @Test
    public void consentItemsKeepTheirFlagsAndAnEmptyPendingConsentCompletes() {
        ConsentRestRepository consents = new ConsentRestRepository(retrofit.create(ConsentRest.class), executor, errors);
        // The body has no message, which maps to an empty string. The item has no required flag,
        // which maps to false, while checked true is kept.
        server.enqueue(new MockResponse().setBody("{\"consent\":{\"title\":\"T\",\"items\":[{\"name\":\"CRASH_COLLECTION\",\"checked\":true}]}}"));
        Consent consent = consents.configuration().blockingGet();
        assertEquals("", consent.getMessage());
        assertTrue(consent.getItems().get(0).getChecked());
        assertFalse(consent.getItems().get(0).getRequired());

        // With consent null, pending() completes without emitting a value rather than failing.
        server.enqueue(new MockResponse().setBody("{\"consent\":null}"));
        consents.pending().test().assertNoValues().assertComplete();
    }

    @Test
    public void tierStatsAreGroupedByType() {
        // Stats are split by their type field: win_rate goes to top wins and ban_rate goes to top
        // bans. No pick entry is present, so top picks comes back as an empty list rather than
        // null.
        server.enqueue(new MockResponse().setBody("{\"total_games\":40,\"stats\":["
                + "{\"type\":\"win_rate\",\"rate\":0.6,\"champion\":" + CHAMPION + "},"
                + "{\"type\":\"ban_rate\",\"rate\":0.3,\"champion\":" + CHAMPION + "}]}"));
        TierList tiers = new TierRestRepository(retrofit.create(TierRest.class), executor, errors).tierList().blockingGet();
        assertEquals(40L, tiers.getTotalGames());
        assertTrue(tiers.getTopPicks().isEmpty());
        assertEquals(0.6f, tiers.getTopWins().get(0).getRate(), 0.001f);
        assertEquals(1, tiers.getTopBans().size());
    }

    @Test
    public void sumoLabDetailTakesRolesAndTheFirstRunePage() {
        // Role id jungle maps to RoleType.JUNGLE and color purple maps to RuneColor.PURPLE. The
        // first runes_page entry becomes the rune page.
        server.enqueue(new MockResponse().setBody("{\"champion\":" + CHAMPION + ",\"roles\":[{\"id\":\"jungle\",\"name\":\"Jungle\",\"current\":true,\"role_rate\":0.7}],"
                + "\"runes_page\":[{\"name\":\"Electrocute\",\"path\":[{\"type\":\"primary\",\"color\":\"purple\"}]}]}"));
        SumoLabDetail detail = new SumoLabRestRepository(retrofit.create(SumoLabRest.class), new SumoLabDetailMapper(),
                executor, errors).detail(1, RoleType.JUNGLE).blockingGet();
        assertEquals(RoleType.JUNGLE, detail.getRoles().get(0).getType());
        assertEquals("Electrocute", detail.getRunePage().getName());
        assertEquals(RuneColor.PURPLE, detail.getRunePage().getPath().get(0).getColor());
        // The body has no version, and the mapped detail reports -1.
        assertEquals(-1, detail.getVersion());
    }

    @Test
    public void matchupsFillMissingCountsAndRanks() {
        // The info object has wins but no losses, so losses default to 0. The tier and division
        // strings map to SummonerRank enums. opponent_info is an empty object.
        server.enqueue(new MockResponse().setBody("{\"matchups\":[{\"role\":\"middle\",\"favored\":true,"
                + "\"info\":{\"wins\":3,\"win_rate\":0.75,\"tier\":\"gold\",\"division\":\"ii\",\"champion\":" + CHAMPION + ","
                + "\"roles\":[{\"role\":\"middle\",\"rate\":0.8}]},\"opponent_info\":{}}]}"));
        MatchupDetail detail = new GameRestRepository(retrofit.create(GameRest.class), null, new MatchupDetailDataMapper(),
                new MatchupDataMapper(), errors, executor).matchup().blockingFirst().getDetail().get(0);
        assertEquals(RoleType.MIDDLE, detail.getRole());
        // The matchup's favored flag, true here, is what getYourRole() reports.
        assertTrue(detail.getYourRole());
        assertEquals(0, detail.getTeamDetail().getLosses());
        assertEquals(new SummonerRank(SummonerRank.Tier.GOLD, SummonerRank.Division.II), detail.getTeamDetail().getRank());
        assertEquals(RoleType.MIDDLE, detail.getTeamDetail().getPreferredRoles().get(0).getRole());
        // Even for an empty opponent_info, an enemy detail with a champion is built, and the
        // champion id defaults to 0 rather than being null.
        assertEquals(0, detail.getEnemyDetail().getChampion().getId());
    }

    @Test
    public void matchDetailKeepsKnownStatsAndTakesItsTypeFromTheQueue() {
        // Queue aram gives MatchType.ARAM, and the absent lane gives Lane.UNKNOWN. Of the two
        // stats only kda_ratio is kept, because the vision entry has no value. Of its detail
        // entries, kills is kept and dragons is not.
        server.enqueue(new MockResponse().setBody("{\"summoner_game_stat\":{\"id\":5,\"champion\":" + CHAMPION
                + ",\"queue\":\"aram\",\"stats\":[{\"type\":\"kda_ratio\",\"value\":3.5,\"badge\":\"gold\",\"spi\":70,"
                + "\"detail\":[{\"type\":\"kills\",\"value\":9},{\"type\":\"dragons\",\"value\":1}]},{\"type\":\"vision\"}]}}"));
        MatchDetail detail = new TimelineDetailRestRepository(retrofit.create(TimelineDetailRest.class),
                new TimelineDetailMapper(new SpiGraphDataMapper()), errors, executor).timelineDetail(5).blockingFirst();
        assertEquals(MatchType.ARAM, detail.getInfo().getType());
        assertEquals(Lane.UNKNOWN, detail.getLane());
        assertEquals(1, detail.getStats().size());
        assertEquals(MatchStatusType.KDA_RATIO, detail.getStats().get(0).getType());
        assertEquals(1, detail.getStats().get(0).getDetail().size());
    }

    @Test
    public void spiRoundsTheOverallValueOntoItsGraphAndSendsTheChampionFilter() throws Exception {
        // The overall value 72.5 becomes 73. The graph's current value is also 73, the rounded
        // overall, not the last data point 70. Trend up maps to SpiTrend.UP. The absent champions
        // key yields an empty list.
        server.enqueue(new MockResponse().setBody("{\"spi\":{\"overall\":{\"value\":72.5,\"lower_limit\":0,\"upper_limit\":100,"
                + "\"count\":12,\"badge\":\"gold\",\"trend\":\"up\",\"status\":\"normal\"},"
                + "\"graph\":{\"series\":[{\"data\":[[1,60],[2,70]]}],\"x_axis\":{\"categories\":[1,2]}}}}"));
        // Unlike the other repositories, SpiRestRepository takes no executor or error handler. Its
        // argument 1001 goes into the path and 103 goes into the filter[champion_id] query
        // parameter.
        Spi spi = new SpiRestRepository(retrofit.create(SpiRest.class), new SpiDataMapper()).spi(1001L, GameFilter.ALL, 103).blockingFirst();
        assertEquals(73, spi.getOverall().getValue());
        assertEquals(SpiTrend.UP, spi.getOverall().getSpiTrend());
        assertEquals(73f, spi.getSpiGraph().getSeries().get(0).getCurrent(), 0f);
        assertTrue(spi.getChampions().isEmpty());
        // The brackets of the query key arrive percent-encoded as %5B and %5D.
        assertEquals("/api/spi/1001?filter%5Bchampion_id%5D=103", server.takeRequest().getPath());
    }
}
