/*
 * Tests MyFeedPresenter alone, under a plain Application, with collaborators built by hand. A
 * timeline interactor records the summoner id and feed type it is asked for and returns a fixed
 * Observable. java.lang.reflect.Proxy stubs stand for the other interfaces, and RecordingView
 * captures what the presenter shows. Each test calls restoreItems(null), idles the main looper so
 * results posted there arrive, then checks the recorded state. The pagination strategy passed in
 * decides whether a teaser row is appended.
 */
package com.renbemex.lolsumo.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renbemex.lolsumo.R;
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
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineInfo;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineLockStrategy;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineUnlockedStrategy;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.friends_pros_feed.TimelineViewMapper;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MainView;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Proxy;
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
public class MyFeedPresenterTest {

    private final RecordingView view = new RecordingView();
    /**
     * Set by the interactor when the presenter asks for a timeline; null until then.
     */
    private Long requestedSummoner;
    private TimelineType requestedType;

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, String method, Object result) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? result : null);
    }

    private MyFeedPresenter presenter(Observable<Timeline> timeline) {
        // A free account: pagination is locked.
        return presenter(timeline, new TimelineLockStrategy());
    }

    /**
     * The feature lookup ignores which feature is asked for and always answers with the given
     * strategy. The raw cast lets one FeatureStrategy<?> fit whatever type the presenter expects.
     */
    private MyFeedPresenter presenter(Observable<Timeline> timeline, FeatureStrategy<?> pagination) {
        ITimelineInteractor interactor = new ITimelineInteractor() {
            @Override
            public GameFilter gameFilter() {
                return GameFilter.ALL;
            }

            @Override
            public Observable<Timeline> timeline(long lolsumoId, Integer page, TimelineType type, GameFilter filter) {
                requestedSummoner = lolsumoId;
                requestedType = type;
                return timeline;
            }
        };
        // The summoner stub returns this id-42 EUW summoner, so the timeline request is expected
        // to carry 42.
        SummonerBaseData summoner = new SummonerBaseData(42L, new SummonerName("Sumo"), Region.EUW, null, true);
        return new MyFeedPresenter(view, interactor, stub(AdvertisementInteractor.class, "", null),
                feature -> Single.just((FeatureStrategy) pagination),
                stub(ISummonerInteractor.class, "getSummonerBaseData", Observable.just(summoner)),
                new TimelineViewMapper(), stub(LolsumoLogger.class, "", null));
    }

    @Test
    public void withoutHandedEventsTheActiveSummonersFeedIsLoadedAndShownWithTheTeaser() {
        Event tierCard = new Event(EventType.TIER_LIST, new TierTimelineCard(120, new Date()), new Date());
        // A null argument means no events were handed in, so the presenter loads the feed itself.
        presenter(Observable.just(new Timeline(new EventWrapper(Collections.singletonList(tierCard)), null)))
                .restoreItems(null);
        ShadowLooper.idleMainLooper();

        assertEquals(Long.valueOf(42L), requestedSummoner);
        assertEquals(TimelineType.MY_FEED, requestedType);
        assertTrue(view.loadingHidden);
        List<TimelineViewItem> shown = view.shown.getItems();
        // Two rows: the single tier card mapped to TIER_LIST, then the teaser the locked strategy
        // appends.
        assertEquals(2, shown.size());
        assertEquals(TimelineViewType.TIER_LIST, shown.get(0).getType());
        assertEquals(TimelineViewType.PAGINATION_TEASER, shown.get(1).getType());
    }

    @Test
    public void withPaginationUnlockedMorePagesMayLoadAndNoTeaserIsAdded() {
        Event tierCard = new Event(EventType.TIER_LIST, new TierTimelineCard(120, new Date()), new Date());
        presenter(Observable.just(new Timeline(new EventWrapper(Collections.singletonList(tierCard)), null)),
                new TimelineUnlockedStrategy()).restoreItems(null);
        ShadowLooper.idleMainLooper();

        // With pagination unlocked, more data may load and the list holds only the tier card.
        assertTrue(view.shown.getShouldLoadMoreData());
        assertEquals(1, view.shown.getItems().size());
    }

    @Test
    public void aFeedThatCannotBeReachedShowsTheNoInternetMessage() {
        presenter(Observable.error(new NoInternetException())).restoreItems(null);
        ShadowLooper.idleMainLooper();

        assertTrue(view.loadingHidden);
        // On an error, showFilteredTimeline is never called, so shown stays null and only the
        // message id is recorded.
        assertNull(view.shown);
        assertEquals(Integer.valueOf(R.string.error_no_internet), view.message);
    }

    /**
     * Records only the timeline shown, the message id and whether loading was hidden; every other
     * callback does nothing.
     */
    private static final class RecordingView implements MainView {
        TimelineInfo shown;
        Integer message;
        boolean loadingHidden;

        @Override public void showTimelineItems(List<TimelineViewItem> items) { }
        @Override public void refreshTimeline() { }
        @Override public void showAdvertisement(AdvertisementItem advertisementItem) { }
        @Override public void showFilteredTimeline(TimelineInfo timelineInfo, GameFilter filter) { shown = timelineInfo; }
        @Override public void showMessage(Integer message) { this.message = message; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { loadingHidden = true; }
        @Override public void showEmptyTimeline() { }
        @Override public void showPlaceholder() { }
    }
}
