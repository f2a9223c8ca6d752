package com.renbemex.lolsumo.ui.presenter;

/**
 * The presenter of the weekly performance feed that ViewModule builds from the timeline
 * interactors.
 */
public interface IWeeklyPerformancePresenter {
}
