/*
 * Runs the app's own interactors and repositories against one LocalBackend that the whole class
 * shares, and checks the values the server computes for each call. startBackend launches the
 * server once and publishes its URL as a system property before any test's application exists.
 * setUp then takes that test's component. Every stream is driven by run, which pumps the
 * Robolectric main looper until the stream ends; values and value build on it. Tests that read the
 * active summoner first call addBlueSentinel, because adding a summoner is what makes it active.
 */
package com.renbemex.lolsumo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.renbemex.lolsumo.SumoApplication;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.di.AppComponent;
import com.renbemex.lolsumo.domain.exception.FriendErrorType;
import com.renbemex.lolsumo.domain.exception.FriendException;
import com.renbemex.lolsumo.domain.interactor.Features;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.EventType;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.MatchTimelineItem;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.Timeline;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.domain.model.tierlist.TierList;
import com.renbemex.lolsumo.domain.model.tierlist.TierStat;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;
import com.renbemex.lolsumo.domain.repository.SurveyStatus;
import com.renbemex.lolsumo.error.NoSummonerFoundException;
import com.renbemex.lolsumo.network.entity.DojoMessage;
import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.rest.CoachCardItem;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDeepLink;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import localbackend.LocalBackend;

/**
 * The app's repositories and interactors, as SumoApplication's graph joins them, against the backend
 * stand-in: each answer is computed from stubs/backend/seed.json. Each test runs on a fresh app, so
 * on a fresh guest account.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /**
     * Static and shared by every test, so state changed on it directly, as setPro does for one
     * token, lives on the server for the whole class.
     */
    private static LocalBackend backend;
    /**
     * Kept so a test can check that a shared link points back at this same server.
     */
    private static String baseUrl;
    /**
     * The graph of the application Robolectric made for the current test; setUp replaces it before
     * each test.
     */
    private AppComponent app;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A relative path resolves against the JVM's working directory, so the tests must run
        // where the stubs directory is reachable.
        backend = new LocalBackend(Paths.get("stubs/backend/seed.json"));
        // Port 0 lets the system pick a free port; start returns the URL that the property and the
        // link check both use.
        baseUrl = backend.start(0);
        // Set in BeforeClass, before any test method or its application exists, so the value is
        // already in place whenever the app reads it.
        System.setProperty("lolsumo.base_url", baseUrl);
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the server once, after the last test of the class.
        backend.stop();
    }

    @Before
    public void setUp() {
        // Robolectric makes a new application for each test, so nothing stored by one test's graph
        // reaches the next.
        app = ((SumoApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Runs the stream to its end, letting the main looper deliver what the interactors post to it. */
    private static <T> TestObserver<T> run(Observable<T> source) {
        // test() subscribes at once; the loop below only waits for the stream to end.
        TestObserver<T> observer = source.test();
        // The deadline is ten seconds of wall time from the subscription.
        long end = System.currentTimeMillis() + 10_000;
        while (!observer.isTerminated() && System.currentTimeMillis() < end) {
            // Runs whatever has been queued on the main looper; a stream that delivers on the main
            // thread would otherwise never end and would only reach the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives other threads, such as network calls, a chance to run between passes over the
            // looper.
            Thread.yield();
        }
        // Fails on timeout; otherwise the observer is returned so callers can assert errors or
        // read values.
        assertTrue("no answer in time", observer.isTerminated());
        return observer;
    }

    private static <T> List<T> values(Observable<T> source) {
        // Any error fails the test here, so this suits only streams that are expected to succeed.
        return run(source).assertNoErrors().values();
    }

    private static <T> T value(Observable<T> source) {
        // Throws IndexOutOfBoundsException if the stream completes without emitting, so use values
        // for streams that may be empty.
        return values(source).get(0);
    }

    private SummonerBaseData addBlueSentinel() {
        // The lowercase name still finds the summoner; the test below shows that the stored name
        // comes back with its display capitals.
        return value(app.summonerInteractor().addSummoner("blue sentinel", Region.EUW));
    }

    @Test
    public void summonerIsFoundByNameAndRegionAndDeleted() {
        SummonerBaseData added = addBlueSentinel();
        // 1001 is the id that the timeline and superlative tests pass explicitly.
        assertEquals(1001, added.getLolsumoId());
        assertEquals("Blue Sentinel", added.getName().getValue());
        assertEquals(added, value(app.summonerInteractor().activeSummoner()));

        run(app.summonerInteractor().deleteSummoner(added).toObservable()).assertNoErrors();
        // With the only summoner gone, summoners() fails rather than emitting an empty list.
        run(app.summonerInteractor().summoners()).assertError(NoSummonerFoundException.class);
    }

    @Test
    public void unknownNamesGetTheErrorsTheAppShows() {
        // Blue Sentinel plays in EUW only.
        run(app.summonerInteractor().addSummoner("Blue Sentinel", Region.NA)).assertError(NoSummonerFoundException.class);
        // Errors are read raw, so an error of another type fails here with ClassCastException
        // rather than an assertion.
        Throwable error = run(app.friendsInteractor().searchFriend("Nobody", Region.EUW)).errors().get(0);
        assertEquals(FriendErrorType.NOT_FOUND, ((FriendException) error).getErrorType());
    }

    @Test
    public void badTokenFailsAsApiErrorAndAFreshGuestTokenFollows() {
        // Stores an account whose token the server rejects; save is turned into an Observable so
        // that value waits for it to finish.
        value(app.accountRepository().save(new Account("not-a-token", false, null)).toObservable());
        run(app.tierRepository().tierList().toObservable()).assertError(ApiException.class);

        // After the rejected call, the active account holds a different token than the one saved.
        assertNotEquals("not-a-token", value(app.accountRepository().activeAccount().toObservable()).getToken());
        // The repeated call succeeds with that replacement token.
        assertEquals(250000, value(app.tierRepository().tierList().toObservable()).getTotalGames());
    }

    @Test
    public void phoneLoginWithTheCodeFromTheBackendLog() {
        String phone = "+491510000001";
        // The server prints the code to standard output, so output is captured for the request;
        // autoflush makes each line land in the buffer at once.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            run(app.loginInteractor().requestToken(phone).toObservable()).assertNoErrors();
        } finally {
            // Restored in finally so that a failing request does not leave standard output
            // redirected for later tests.
            System.setOut(out);
        }
        // \Q and \E quote the phone number, so its leading '+' matches literally instead of acting
        // as a regex quantifier.
        Matcher code = Pattern.compile("login code for \\Q" + phone + "\\E: (\\d+)").matcher(log.toString());
        // The captured log is the failure message, showing what was printed when no code matched.
        assertTrue(log.toString(), code.find());

        // A made-up code of 1 must be rejected before the real one is used.
        run(app.loginInteractor().login(phone, 1).toObservable()).assertError(ApiException.class);
        Account account = value(app.loginInteractor().login(phone, Integer.parseInt(code.group(1))).toObservable());
        assertTrue(account.getUserLogged());
        // A successful login replaces the active account with the logged-in one.
        assertEquals(account.getToken(), value(app.accountRepository().activeAccount().toObservable()).getToken());
    }

    @Test
    public void timelinePagesAndMatchDetail() {
        addBlueSentinel();
        // A null cursor asks for the first page.
        Timeline first = value(app.timelineInteractor().timeline(1001, null, TimelineType.MY_FEED, GameFilter.ALL));
        List<Event> events = first.getEventWrapper().getEvents();
        // Newest first, four to a page: the weekly recap of Dec 7-13, then game 5005 on Thresh.
        assertEquals(4, events.size());
        assertEquals(EventType.WEEKLY_PERFORMANCE, events.get(0).getEvent_type());
        assertEquals(412, ((MatchTimelineItem) events.get(1).getCard()).getChampion().getId());
        // The cursor comes back as text and is passed back as the integer 2 for the next page.
        assertEquals("2", first.getMetaInfo().getCursor());
        // Eleven events in all: the third page is the last.
        assertEquals("3", value(app.timelineInteractor().timeline(1001, 2, TimelineType.MY_FEED, null)).getMetaInfo().getCursor());

        assertEquals(86, value(app.timelineDetailInteractor().timelineDetail(5101)).getChampion().getId());
        // Game 5002 on Ahri: Black Cleaver instead of Sorcerer's Shoes, Morellonomicon as advised.
        List<CoachCardItem> coach = value(app.timelineDetailInteractor().itemCoach(5002)).getResponses();
        assertEquals(CoachCardItem.Status.WRONG_ITEM, coach.get(0).getStatus());
        assertEquals(CoachCardItem.Status.BUILT, coach.get(1).getStatus());
    }

    @Test
    public void spiAndSuperlativesOfTheActiveSummoner() {
        addBlueSentinel();
        // Blue Sentinel's five games score 71, 48, 66, 82 and 55; three of them are ranked.
        assertEquals(64, value(app.spiInteractor().spi(GameFilter.ALL)).getOverall().getValue());
        assertEquals(3, value(app.spiInteractor().spi(GameFilter.RANKED5X5)).getOverall().getGamesPlayed());
        // The week of Dec 7-13 holds games 5004 and 5005: (82 + 55) / 2.
        WeeklySpi week = value(app.spiInteractor().weeklyChampionDetail("2026-12-07", "2026-12-13", GameFilter.ALL));
        // (82 + 55) / 2 is 68.5 and the expected value is 69, so this value and the overall 64.4
        // becoming 64 both match rounding to the nearest whole number.
        assertEquals(69, week.getSpi().getOverall().getValue());
        // The previous page is the week that starts seven days earlier.
        assertEquals("2026-11-30", week.getPreviousPage().getStartDate());

        // The cast assumes the object behind settingsUseCase also implements
        // SuperlativeRepository; if not, it throws ClassCastException.
        SuperlativeRepository superlatives = (SuperlativeRepository) app.settingsUseCase();
        assertEquals(3, value(superlatives.getSuperlatives(1001, Region.EUW, GameFilter.ALL).toObservable()).size());
        Superlative farmMaster = value(superlatives.getDetails(7004, 1001, Region.EUW, GameFilter.ALL).toObservable());
        assertEquals("farm_master", farmMaster.getKindString());
        assertEquals(2, farmMaster.getAchievements().get(0).getCount());
    }

    @Test
    public void liveGameGuideAndMatchup() {
        addBlueSentinel();
        assertEquals("Ahri (middle) vs Yasuo", value(app.gameInteractor().currentGame(Region.EUW, Lane.MIDDLE, null)).getTitle());

        MatchupDetail middle = value(app.gameInteractor().matchupDetail(RoleType.MIDDLE));
        // Blue Sentinel won two of three games on Ahri; Red Brambleback never played Yasuo.
        assertEquals(2, middle.getTeamDetail().getWins());
        // The win rate is a double, so it is compared with a tolerance instead of exactly.
        assertEquals(2.0 / 3, middle.getTeamDetail().getWinRate(), 1e-9);
        assertEquals(0, middle.getEnemyDetail().getWins());
        // Blue Sentinel's latest game on Ahri.
        assertEquals(5004, value(app.gameInteractor().opponentExperience(157)).getSubject().getMatchId());
    }

    @Test
    public void championAnalyticsAreReadAndShared() {
        // No summoner is added here, so these champion calls must work on a bare guest account.
        assertEquals(2, value(app.sumoLabRepository().champions().toObservable()).size());
        assertEquals("Arcane Comet", value(app.sumoLabRepository().detail(103, RoleType.SUPPORT).toObservable()).getRunePage().getName());

        String link = value(app.deepLinkService().createShareableLink(new SumoLabDeepLink("103", app.resources())));
        // The prefix shows that the shared link was made by the same local server; the link itself
        // is the failure message.
        assertTrue(link, link.startsWith(baseUrl + "/l/"));
    }

    @Test
    public void tierListWarningsVersionAndFeatures() {
        TierList tiers = value(app.tierRepository().tierList().toObservable());
        assertEquals(250000, tiers.getTotalGames());
        // Yasuo is banned in 40000 of 250000 games: 16 %.
        float yasuoBans = 0;
        for (TierStat stat : tiers.getTopBans()) {
            // Keeps the rate of the last entry with id 157 and leaves the value unchanged for
            // every other entry.
            yasuoBans = stat.getChampion().getId() == 157 ? stat.getRate() : yasuoBans;
        }
        // 40000 of 250000 is 0.16, so the rate is a percentage, 16.
        assertEquals(16f, yasuoBans, 1e-4f);

        List<DojoMessage> warnings = values(app.messageInteractor().loadMessages(Region.EUW));
        assertEquals(1, warnings.size());
        assertEquals(Long.valueOf(301), warnings.get(0).getId());

        // The stream completes without emitting; value would throw on it, so the list from values
        // is checked instead.
        assertTrue(values(app.versionInteractor().expiringMessage().toObservable()).isEmpty());
        // Feature payload values arrive as strings, so the threshold is compared as "3".
        assertEquals("3", value(app.featureInteractor().getFeature(Features.GUIDE_INTERSTITIAL).toObservable()).getPayload().get("threshold"));
    }

    @Test
    public void aMessageComesBackWholeFromAParcelAndHashesByValue() {
        // One message comes from the server and one is built locally as a one-time message, so
        // CREATOR must restore both kinds.
        DojoMessage fixed = values(app.messageInteractor().loadMessages(Region.EUW)).get(0);
        DojoMessage flash = new DojoMessage.OneTimeDojoMessage(302L, Region.NA, "NA ranked queue is disabled.");
        for (DojoMessage message : Arrays.asList(fixed, flash)) {
            Parcel parcel = Parcel.obtain();
            message.writeToParcel(parcel, 0);
            // Rewinds to the start, because writing leaves the position at the end and reading
            // from there would find no data.
            parcel.setDataPosition(0);
            DojoMessage copy = DojoMessage.CREATOR.createFromParcel(parcel);
            // Returns the parcel to its pool once the copy exists; the parcel is not used after
            // this.
            parcel.recycle();
            assertEquals(message, copy);
            // A set of size one shows that the copy also has the same hashCode, not only that it
            // is equal.
            assertEquals(1, new HashSet<>(Arrays.asList(message, copy)).size());
            // A message holds no file descriptor, so a bundle that carries it may go in an intent.
            assertEquals(0, copy.describeContents());
        }
    }

    @Test
    public void prosAndFriendsAreFollowedAndDropped() {
        assertEquals(3, value(app.prosInteractor().getPros()).size());
        assertEquals("@JungleSage", value(app.prosInteractor().followPro(2)).getName());
        assertTrue(value(app.prosInteractor().unfollowPro(2)));

        // Searching adds the friend, since the next call finds it first in the friend list.
        Friend friend = value(app.friendsInteractor().searchFriend("rift scuttler", Region.NA));
        assertEquals("Rift Scuttler", friend.getName());
        assertEquals(friend.getId(), value(app.friendsInteractor().friends()).get(0).getId());
        assertTrue(value(app.friendsInteractor().removeFriend(friend.getId())));
        assertTrue(value(app.friendsInteractor().friends()).isEmpty());
    }

    @Test
    public void offersAndReceiptsStayUnpaidUntilTheAccountIsPro() {
        assertEquals("lolsumo.pro.yearly", value(app.offerInteractor().specialOffer().toObservable()).getYearlyProduct().getProductId());
        assertEquals("Winter offer", value(app.offerInteractor().offerReminder(true).toObservable()).getName());

        Purchase purchase = new Purchase("order-1", "lolsumo.pro.yearly", "purchase-token", true, 0L);
        // While the account is not pro, the receipt call emits false rather than failing.
        assertFalse(value(app.paymentInteractor().sendReceipt(purchase, ProductType.SUBS)));
        assertFalse(value(app.loginInteractor().premiumAccess().toObservable()));
        // Marks the current account's token as pro directly on the server; the same purchase is
        // then accepted.
        backend.setPro(value(app.accountRepository().activeAccount().toObservable()).getToken(), true);
        assertTrue(value(app.paymentInteractor().sendReceipt(purchase, ProductType.SUBS)));
        assertTrue(value(app.loginInteractor().premiumAccess().toObservable()));
    }

    @Test
    public void surveysAndConsentsArePendingUntilAnswered() {
        Survey survey = value(app.surveyRepository().getSurvey().toObservable());
        assertEquals("s-2026-12", survey.getId());
        // Marking the survey as read makes the next call return a different survey.
        run(app.surveyRepository().updateStatus("guest", survey, SurveyStatus.READ).toObservable()).assertNoErrors();
        assertEquals("s-2026-12b", value(app.surveyRepository().getSurvey().toObservable()).getId());

        Consent consent = value(app.consentInteractor().pending().toObservable());
        assertEquals("Your privacy", consent.getTitle());
        List<ConsentItem> answered = new ArrayList<>();
        for (ConsentItem item : consent.getItems()) {
            // Copies each item with its checked value set to true and keeps its required flag.
            answered.add(new ConsentItem(item.getName(), item.getText(), item.getUrl(), true, item.getRequired()));
        }
        run(app.consentInteractor().update(answered).toObservable()).assertNoErrors();
        // Once the answers are sent, pending emits nothing.
        assertTrue(values(app.consentInteractor().pending().toObservable()).isEmpty());
        assertTrue(value(app.consentInteractor().configuration().toObservable()).getItems().get(0).getChecked());
    }
}
