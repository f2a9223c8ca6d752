/*
 * Drives WebloginPresenter with a hand-written WebloginView and a LoginInteractor subclass that
 * both append to one shared calls list, so each test asserts the exact order of view updates and
 * login requests. The answer field decides what login returns. RxJava's io scheduler and the
 * Android main-thread scheduler are replaced with trampoline, so the whole chain runs
 * synchronously inside handleScanResult and calls is complete when scan returns.
 */
package com.renbemex.lolsumo.ui.weblogin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.interactor.LoginInteractor;
import com.renbemex.lolsumo.domain.model.account.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A scanned web login code: its phone number and secret go to the token validation, and the
 * screen hears how it went.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class WebloginPresenterTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Each test sets this before a scan that reaches login; if it is left unset, login returns
     * null.
     */
    private Single<Account> answer;

    private final WebloginView view = new WebloginView() {
        @Override public void displayError(int messageId) { calls.add("error " + messageId); }
        @Override public void displayLoading() { calls.add("loading"); }
        @Override public void hideLoading() { calls.add("hide"); }
        @Override public void displayLoginMessage(int messageId) { calls.add("message " + messageId); }
    };

    /**
     * login is overridden and does not call super, so the three null constructor dependencies are
     * not touched by the login calls in these tests.
     */
    private final LoginInteractor interactor = new LoginInteractor(null, null, null) {
        @Override
        public Single<Account> login(String phoneNumber, int token) {
            calls.add("login " + phoneNumber + " " + token);
            return answer;
        }
    };

    @Before
    public void setUp() {
        // The handlers have to be in place before any presenter subscribes; tearDown resets them
        // so that later tests get the real schedulers again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * A new presenter is made for every scan, so scans within one test share only the calls list
     * and answer.
     */
    private void scan(String code) {
        WebloginPresenter presenter = new WebloginPresenter(interactor);
        presenter.attachView(view);
        presenter.handleScanResult(new Intent().putExtra("PARAM_QR_CODE", code));
    }

    @Test
    public void aLoginCodeLogsInWithItsPhoneNumberAndSecret() {
        answer = Single.just(new Account("t", true, null));
        scan("https://example.invalid/weblogin?phone_number=491511234&validation_secret=4321");
        // Loading is shown before login and hidden before the success message; the phone number
        // arrives as text and the validation_secret 4321 arrives as the integer token.
        assertEquals(Arrays.asList("loading", "login 491511234 4321", "hide", "message " + R.string.weblogin_success), calls);
    }

    @Test
    public void otherCodesAndRefusedSecretsShowAnError() {
        // The first two scans never reach login: a code that is not a login link and a link
        // without validation_secret both produce weblogin_invalid_code, with no loading step.
        scan("mailto:someone@example.invalid");
        scan("https://example.invalid/weblogin?phone_number=491511234");
        // This is set only now because the first two scans never consult answer.
        answer = Single.error(new IllegalStateException("422"));
        // Any prefix is accepted as long as both parameters are present, so this code reaches
        // login with token 1; the failed Single then gives hide followed by weblogin_failed.
        scan("x?phone_number=491511234&validation_secret=1");
        assertEquals(Arrays.asList("error " + R.string.weblogin_invalid_code, "error " + R.string.weblogin_invalid_code,
                "loading", "login 491511234 1", "hide", "error " + R.string.weblogin_failed), calls);
    }
}
