/*
 * Connects ProsInteractor to a FollowProsView. takeView must come first, because loadData and
 * every callback call the view with no null check. Each request is registered with
 * addSubscription, so the base can cancel them together. Failures go through showError, which
 * tries displayApiErrorMessage first and falls back to the generic error_unexpected text.
 */
package com.renbemex.lolsumo.ui.pros;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Loads the pro players, each marked followed or not, and follows or unfollows one at a time.
 */
public final class FollowProPresenter extends BasePresenter {

    private final ProsInteractor prosInteractor;
    private FollowProsView view;

    public FollowProPresenter(ProsInteractor prosInteractor) {
        this.prosInteractor = prosInteractor;
    }

    public void takeView(FollowProsView view) {
        // Also registers the view with the base for API error messages, which showError depends
        // on.
        this.view = view;
        takeErrorMessageView(view);
    }

    public void loadData() {
        view.showLoading();
        // hideLoading runs on either outcome, before the list or the error is shown.
        addSubscription(prosInteractor.getPros().subscribe(new Consumer<List<ProPlayer>>() {
            @Override
            public void accept(List<ProPlayer> pros) {
                view.hideLoading();
                view.showPros(pros);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                view.hideLoading();
                showError(e);
            }
        }));
    }

    /**
     * A followed pro (active) is unfollowed, any other one followed.
     */
    public void onFollowPro(final int id, boolean active) {
        // Both callbacks carry the id, so the view can update just the row that was toggled.
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                view.onFollowToggleFailed(id);
                showError(e);
            }
        };
        Action onDone = new Action() {
            @Override
            public void run() {
                view.onFollowToggled(id);
            }
        };
        if (active) {
            // ignoreElements discards emitted items, so only completion (onDone) or failure
            // (onError) is reported.
            addSubscription(prosInteractor.unfollowPro(id).ignoreElements().subscribe(onDone, onError));
        } else {
            addSubscription(prosInteractor.followPro(id).ignoreElements().subscribe(onDone, onError));
        }
    }

    private void showError(Throwable e) {
        // When displayApiErrorMessage returns false, the view gets the generic message instead.
        if (!displayApiErrorMessage(e)) {
            view.showError(R.string.error_unexpected);
        }
    }
}
