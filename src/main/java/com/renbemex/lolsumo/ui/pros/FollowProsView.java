/*
 * FollowProsActivity implements this. FollowProPresenter wraps the load in showLoading and
 * hideLoading, and reports each toggle's id back by success or failure.
 */
package com.renbemex.lolsumo.ui.pros;

import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.ui.util.ResultCallback;

import java.util.List;

/**
 * The pro players to follow; onResult shows the message the presenter's error handling gives.
 */
public interface FollowProsView extends ResultCallback {

    void showLoading();

    void hideLoading();

    void showPros(List<ProPlayer> pros);

    void showError(int message);

    void onFollowToggled(int id);

    void onFollowToggleFailed(int id);
}
