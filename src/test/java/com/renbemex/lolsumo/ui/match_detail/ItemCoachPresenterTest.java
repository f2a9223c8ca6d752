/*
 * Checks the item coach's twelve-hour limit by driving ItemCoachPresenter directly, with stored
 * preferences and recording proxies for its interactor and view. Both proxies append to one shared
 * log, so the final assertion fixes the exact interleaving of their calls across three
 * updateCoachTime calls, made two, two and thirteen hours after the stored time.
 */
package com.renbemex.lolsumo.ui.match_detail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.persistence.SharedPreferencesController;
import com.renbemex.lolsumo.ui.executor.ObserveExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The item coach's limit: one coached match per 12 hours; the coached match itself may be reopened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class ItemCoachPresenterTest {
    /**
     * Shared by every proxy that recorder builds, so interactor and view calls appear in the order
     * they happened.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each call is logged as the method name plus the Arrays.toString of its arguments, for
     * example "itemCoach [1]". Observable-returning methods get an empty Observable, and every
     * other method returns null.
     */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return method.getReturnType() == Observable.class ? Observable.empty() : null;
        }));
    }

    @Test
    public void anotherMatchWaitsTwelveHoursWhileTheCoachedOneReopens() {
        SharedPreferencesController prefs = new SharedPreferencesController(RuntimeEnvironment.getApplication()
                .getSharedPreferences("coach", Context.MODE_PRIVATE));
        // A fixed epoch-millis base; the updates below are offsets from it.
        long coachedAt = 1_000_000_000_000L;
        prefs.putLong(ItemCoachPresenter.Companion.getLastRequestParam(), coachedAt);
        prefs.putLong(ItemCoachPresenter.Companion.getMatchParam(), 1L);
        ItemCoachPresenter presenter = new ItemCoachPresenter(prefs, recorder(ITimelineDetailInteractor.class), null,
                new ObserveExecutor(Schedulers.trampoline()));
        presenter.setView(recorder(ItemCoachView.class));

        // Match 2 comes two hours in, and 12 - 2 leaves the "10h 0m" expected in
        // showRemainingTime.
        presenter.updateCoachTime(2L, new Date(coachedAt + TimeUnit.HOURS.toMillis(2)));
        // The already coached match 1 at the same moment goes through to itemCoach [1] and does
        // not change the stored match.
        presenter.updateCoachTime(1L, new Date(coachedAt + TimeUnit.HOURS.toMillis(2)));
        assertEquals(1L, prefs.getLong(ItemCoachPresenter.Companion.getMatchParam()));
        // Thirteen hours is past the limit, so match 2 is coached and replaces match 1 in the
        // preferences.
        presenter.updateCoachTime(2L, new Date(coachedAt + TimeUnit.HOURS.toMillis(13)));

        assertEquals(Arrays.asList("hideLoading", "showRemainingTime [10h 0m]", "itemCoach [1]", "hideLoading",
                "itemCoach [2]", "hideLoading"), calls);
        assertEquals(2L, prefs.getLong(ItemCoachPresenter.Companion.getMatchParam()));
    }
}
