/*
 * Declares the member-injection entry points of an activity-level component, with one inject
 * overload for each concrete activity type. Each overload fills that activity's injected members
 * from the component's bindings. DaggerBaseActivity.createComponent returns its built component as
 * this type.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.ui.friends.AddFriendActivity;
import com.renbemex.lolsumo.ui.friends.FollowFriendActivity;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.offer.SubscriptionDetailsActivity;
import com.renbemex.lolsumo.ui.pros.FollowProsActivity;
import com.renbemex.lolsumo.ui.spi.SpiChampionActivity;
import com.renbemex.lolsumo.ui.spi.SpiChampionDetailActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerDeleteActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerSelectionActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyChampionDetailActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivity;

/**
 * The overload is picked at compile time from the argument's static type. An activity must
 * therefore call inject with a reference typed as its own listed class. An activity that is not
 * listed here needs its own overload, or no matching method exists.
 */
public interface ActivityInjector {

    void inject(MainActivity mainActivity);
    void inject(SummonerSelectionActivity summonerSelectionActivity);
    void inject(WeeklyChampionDetailActivity weeklyChampionDetailActivity);
    void inject(WeeklyChampionActivity champion);
    void inject(WeeklyPerformanceActivity champions);

    void inject(SpiChampionActivity spiChampionActivity);
    void inject(SpiChampionDetailActivity spiChampionDetailActivity);

    void inject(AddFriendActivity addFriendActivity);
    void inject(FollowFriendActivity followFriendActivity);

    void inject(FollowProsActivity followProsActivity);

    void inject(SubscriptionDetailsActivity subscriptionDetailsActivity);

    void inject(SummonerDeleteActivity summonerDeleteActivity);
}
