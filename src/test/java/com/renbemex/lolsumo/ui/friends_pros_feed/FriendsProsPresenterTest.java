/*
 * Checks the order in which FriendsProsPresenter talks to its view when loading a friends or pros
 * feed. Collaborators are hand-made: a timeline interactor that returns one tier-list card and
 * logs each fetch as "timeline TYPE", a follow check that answers a fixed boolean, and proxy stubs
 * for everything else. The view is itself a proxy that logs every method name into calls, so the
 * log interleaves view calls with fetches and each test asserts the full sequence after the main
 * looper has been idled.
 */
package com.renbemex.lolsumo.ui.friends_pros_feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.EventType;
import com.renbemex.lolsumo.domain.model.EventWrapper;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.TierTimelineCard;
import com.renbemex.lolsumo.domain.model.Timeline;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.pros.FriendsProsView;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class FriendsProsPresenterTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty log.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a java.lang.reflect.Proxy for one interface: a call whose method name equals method
     * returns result, and every other call returns null. Passing a name no method has makes every
     * call return null. Only FriendsProsView proxies log their calls; Object methods such as
     * toString also go through this handler.
     */
    @SuppressWarnings("unchecked")
    private <T> T stub(Class<T> type, String method, Object result) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (type == FriendsProsView.class) {
                calls.add(m.getName());
            }
            return m.getName().equals(method) ? result : null;
        });
    }

    /**
     * followsAnyone is what the follow check answers for any timeline type, so it alone chooses
     * between the hint and a loaded feed.
     */
    private FriendsProsPresenter presenter(boolean followsAnyone) {
        Event card = new Event(EventType.TIER_LIST, new TierTimelineCard(120, new Date()), new Date());
        ITimelineInteractor timeline = new ITimelineInteractor() {
            public GameFilter gameFilter() {
                return GameFilter.ALL;
            }

            public Observable<Timeline> timeline(long lolsumoId, Integer page, TimelineType type, GameFilter filter) {
                calls.add("timeline " + type);
                return Observable.just(new Timeline(new EventWrapper(Collections.singletonList(card)), null));
            }
        };
        SummonerBaseData summoner = new SummonerBaseData(42L, new SummonerName("Sumo"), Region.EUW, null, true);
        // The summoner stub answers only getSummonerBaseData, with a fixed summoner; the
        // advertisement and logger stubs answer every call with null.
        FriendsProsPresenter presenter = new FriendsProsPresenter(timeline, stub(AdvertisementInteractor.class, "", null),
                type -> Observable.just(followsAnyone), stub(ISummonerInteractor.class, "getSummonerBaseData", Observable.just(summoner)),
                null, new TimelineViewMapper(), stub(LolsumoLogger.class, "", null));
        presenter.takeProsView(stub(FriendsProsView.class, "", null));
        return presenter;
    }

    @Test
    public void nobodyFollowedShowsTheHintInsteadOfAFeed() {
        // With nobody followed there is no "timeline" entry in the log: no fetch is made, and the
        // view only hides loading and shows the follow hint.
        presenter(false).loadTimeline(TimelineType.FRIENDS, null);
        // Runs what the presenter posted to the main looper, so view calls made there are in the
        // log before the assertion.
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("hideLoading", "showFollowHint"), calls);
    }

    @Test
    public void followedProsGamesAreLoadedAndShown() {
        presenter(true).loadTimeline(TimelineType.PROS, null);
        ShadowLooper.idleMainLooper();

        // The placeholder and loading indicator come before the fetch, which is asked for PROS,
        // and the filtered timeline is shown only after loading is hidden.
        assertEquals(Arrays.asList("showPlaceholder", "showLoading", "timeline PROS", "hideLoading", "showFilteredTimeline"), calls);
    }
}
