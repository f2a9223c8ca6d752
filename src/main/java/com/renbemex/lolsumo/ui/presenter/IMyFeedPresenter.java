package com.renbemex.lolsumo.ui.presenter;

/**
 * The presenter of the "my feed" timeline (ViewModule.provideTimelinePresenter).
 */
public interface IMyFeedPresenter extends ITimelinePresenter {
}
