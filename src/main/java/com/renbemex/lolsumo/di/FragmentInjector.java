/*
 * Lists the fragments and views whose injected members a fragment-level component fills, with one
 * inject overload each, chosen by the argument's static type. DaggerBaseFragment.createComponent
 * returns its built component as this type. A fragment that is not listed here needs an overload
 * added before it can be injected.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.ui.friends.FollowFriendFragment;
import com.renbemex.lolsumo.ui.main.MyFeedFragment;
import com.renbemex.lolsumo.ui.match_detail.CoreBuildCoachFragment;
import com.renbemex.lolsumo.ui.pros.ProsView;
import com.renbemex.lolsumo.ui.spi.SpiFragment;
import com.renbemex.lolsumo.ui.sumo_lab.SumoLabView;
import com.renbemex.lolsumo.ui.training.TrainingFragment;

public interface FragmentInjector {

    void inject(SpiFragment spiFragment);
    void inject(ProsView prosView);
    void inject(SumoLabView sumoLabView);
    void inject(TrainingFragment trainingFragment);
    void inject(CoreBuildCoachFragment coreBuildCoachFragment);

    void inject(MyFeedFragment myFeedFragment);

    void inject(FollowFriendFragment followFriendFragment);
}
