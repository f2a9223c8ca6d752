/*
 * Extends the timeline presenter contract with a way to hand over the pros view.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.ui.pros.FriendsProsView;

public interface ITimelineFriendsProsPresenter extends ITimelinePresenter {

  void takeProsView(FriendsProsView friendsProsView);
}
