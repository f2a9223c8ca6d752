/*
 * Builds presenters from the interactors, feature lock, mapper and logger that the generated
 * factories, such as TimelinePresenterFactory and FriendsListFactory, pass in. Its only state is
 * an optional MainView, set through a constructor and given to the weekly performance and my-feed
 * presenters. The other presenters get only what their provide method receives. Each provide
 * method constructs a new object on every call and keeps no reference to it.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IFriendsProsInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.ui.friends_pros_feed.FriendsProsPresenter;
import com.renbemex.lolsumo.ui.presenter.ITimelineFriendsProsPresenter;
import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.feed.MyFeedPresenter;
import com.renbemex.lolsumo.ui.feed.WeeklyPerformancePresenter;
import com.renbemex.lolsumo.ui.friends.AddFriendPresenter;
import com.renbemex.lolsumo.ui.friends.FollowFriendPresenter;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MainView;
import com.renbemex.lolsumo.ui.presenter.IMyFeedPresenter;
import com.renbemex.lolsumo.ui.presenter.IWeeklyPerformancePresenter;
import com.renbemex.lolsumo.ui.pros.FollowProPresenter;
import com.renbemex.lolsumo.ui.spi.SpiChampionPresenter;

public class ViewModule {

    /**
     * Holds the view given to WeeklyPerformancePresenter and MyFeedPresenter. It stays null under
     * the no-argument constructor, which DaggerBaseActivity.createModule and
     * DaggerBaseFragment.buildComponent use, and those two presenters then receive null.
     */
    private MainView mainComponent;

    public ViewModule() {

    }

    /**
     * Stores the reference given, which is read on each feed provide call and not copied.
     */
    public ViewModule(MainView mainComponent) {
        this.mainComponent = mainComponent;
    }

    /**
     * TimelinePresenterFactory.get calls this with its providers' results, in this parameter
     * order.
     */
    IWeeklyPerformancePresenter provideTimelineViewPresenter(ITimelineInteractor timelineInteractor,
                                                             AdvertisementInteractor advertisementInteractor,
                                                             ILoginInteractor loginInteractor,
                                                             ISummonerInteractor summonerInteractor,
                                                             IFeatureLock featureLock,
                                                             DataMapper<Event, TimelineViewItem> mapper,
                                                             LolsumoLogger logger) {
        // The presenter's constructor takes the view first. It also takes the summoner interactor
        // before the login interactor, the reverse of this method's parameter order.
        return new WeeklyPerformancePresenter(mainComponent, timelineInteractor, advertisementInteractor,
                summonerInteractor, loginInteractor, featureLock, mapper, logger);
    }

    IMyFeedPresenter provideTimelinePresenter(ITimelineInteractor timelineInteractor,
                                              ISummonerInteractor summonerInteractor,
                                              AdvertisementInteractor advertisementInteractor,
                                              IFeatureLock featureLock,
                                              DataMapper<Event, TimelineViewItem> mapper,
                                              LolsumoLogger logger) {
        // The argument order differs from the parameters: the view comes first, and the
        // advertisement interactor and feature lock come before the summoner interactor.
        return new MyFeedPresenter(mainComponent, timelineInteractor, advertisementInteractor, featureLock,
                summonerInteractor, mapper, logger);
    }

    /**
     * The friends and pros feeds' presenter, shared by ProsView and FollowFriendFragment.
     */
    ITimelineFriendsProsPresenter provideTimelineFriendsProsPresenter(ITimelineInteractor timelineInteractor,
                                                                      AdvertisementInteractor advertisementInteractor,
                                                                      IFriendsProsInteractor friendsProsInteractor,
                                                                      ISummonerInteractor summonerInteractor,
                                                                      IFeatureLock featureLock,
                                                                      DataMapper<Event, TimelineViewItem> mapper,
                                                                      LolsumoLogger logger) {
        // Unlike the two feed presenters, this one receives no MainView, so mainComponent has no
        // effect on it.
        return new FriendsProsPresenter(timelineInteractor, advertisementInteractor, friendsProsInteractor,
                summonerInteractor, featureLock, mapper, logger);
    }

    /**
     * Each of the four single-interactor presenters from here down wraps only the interactor it is
     * given and ignores mainComponent.
     */
    FollowProPresenter provideProsPresenter(ProsInteractor prosInteractor) {
        return new FollowProPresenter(prosInteractor);
    }

    FollowFriendPresenter provideFriendsPresenter(FriendsInteractor friendsInteractor) {
        return new FollowFriendPresenter(friendsInteractor);
    }

    /**
     * Takes the same FriendsInteractor type as provideFriendsPresenter but builds an
     * AddFriendPresenter. FriendsListFactory calls this method.
     */
    AddFriendPresenter provideFriendsListPresenter(FriendsInteractor friendsInteractor) {
        return new AddFriendPresenter(friendsInteractor);
    }

    /**
     * Builds a new SpiChampionPresenter around the given SpiInteractor on every call.
     */
    SpiChampionPresenter provideSpiPresenter(SpiInteractor spiInteractor) {
        return new SpiChampionPresenter(spiInteractor);
    }
}
