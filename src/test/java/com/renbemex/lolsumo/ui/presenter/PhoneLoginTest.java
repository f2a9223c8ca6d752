/*
 * Wires a LoginInteractor by hand to a LocalBackend seeded from a JSON file, and drives
 * RegistrationPresenter with a view proxy that queues the names of the view methods it calls.
 * Standard output is captured because the backend prints the login code there. The test reads the
 * code from the log, submits a wrong code and then the right one, and after each step waits on the
 * queue for the matching view call. setUp and tearDown install and restore the output stream, the
 * base URL property and the backend.
 */
package com.renbemex.lolsumo.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.di.RetrofitBuilders;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.LoginInteractor;
import com.renbemex.lolsumo.network.error.RetrofitErrorHandler;
import com.renbemex.lolsumo.network.login.LoginRestRepository;
import com.renbemex.lolsumo.network.login.TokenValidationDataMapper;
import com.renbemex.lolsumo.network.login.UserDataMapper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.persistence.SharedPreferencesController;
import com.renbemex.lolsumo.persistence.repository.AccountRepositoryImpl;
import com.renbemex.lolsumo.ui.account.LoginView;
import com.renbemex.lolsumo.ui.executor.ObserveExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import localbackend.LocalBackend;

/**
 * Phone login against the backend stand-in: the number asks for a code (the stand-in logs it instead
 * of sending an SMS), and that code logs the stored account in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class PhoneLoginTest {
    /**
     * Receives everything printed while a test runs, including the backend's login-code line.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * A blocking queue, so await can wait for view calls that may arrive on another thread.
     */
    private final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
    /**
     * The original stream, kept so tearDown can restore it.
     */
    private final PrintStream out = System.out;
    private LocalBackend backend;
    private AccountRepositoryImpl accounts;
    private RegistrationPresenter presenter;

    @Before
    public void setUp() throws Exception {
        // Autoflush makes each printed line reach the buffer without an explicit flush.
        System.setOut(new PrintStream(log, true));
        backend = new LocalBackend(Paths.get("stubs/backend/seed.json"));
        // start(0) returns the base URL the server listens on; it is published as lolsumo.base_url
        // and cleared again in tearDown.
        System.setProperty("lolsumo.base_url", backend.start(0));
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesController prefs = new SharedPreferencesController(context.getSharedPreferences("account", Context.MODE_PRIVATE));
        // Unknown JSON fields are ignored instead of failing deserialization.
        ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        accounts = new AccountRepositoryImpl(null, prefs, mapper);
        LoginRest rest = RetrofitBuilders.createBuilder(null, null, RetrofitBuilders.createJsonConverter(mapper), prefs).build().create(LoginRest.class);
        ThreadExecutor executor = new ObserveExecutor(Schedulers.trampoline());
        LoginInteractor login = new LoginInteractor(new LoginRestRepository(rest, new TokenValidationDataMapper(new UserDataMapper()),
                new UserDataMapper(), new RetrofitErrorHandler(mapper), executor), accounts, () -> Single.just("ad-1"));
        // Every summoner query answers with an empty list.
        ISummonerInteractor summoners = (ISummonerInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ISummonerInteractor.class}, (proxy, method, args) -> Observable.just(Collections.emptyList()));
        presenter = new RegistrationPresenter(login, summoners, executor);
        presenter.attach((LoginView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LoginView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }

    @After
    public void tearDown() {
        // Output is restored before the backend stops, so anything printed during shutdown goes to
        // the console.
        System.setOut(out);
        System.clearProperty("lolsumo.base_url");
        backend.stop();
    }

    /**
     * Skips other view calls until the wanted one arrives. Each poll waits up to ten seconds; a
     * timeout ends the loop with null, so assertEquals fails and names the missing call.
     */
    private void await(String call) throws InterruptedException {
        String next;
        do {
            next = calls.poll(10, TimeUnit.SECONDS);
        } while (next != null && !next.equals(call));
        assertEquals(call, next);
    }

    @Test
    public void theLoggedCodeLogsInAndAWrongOneIsRefused() throws Exception {
        // The backend logs the code under the number without the plus and the trunk zero, so +49
        // with 01511234567 becomes 491511234567.
        presenter.phoneSubmit("+49", "01511234567");
        await("tokenRequestSent");
        Matcher code = Pattern.compile("login code for 491511234567: (\\d+)").matcher(log.toString());
        // The whole log is the failure message, so a missing line shows what was printed instead.
        assertTrue(log.toString(), code.find());
        int secret = Integer.parseInt(code.group(1));

        // Submits any value other than the real code: 1234 gives 1235, and 9999 gives 1000 instead
        // of a five-digit number.
        presenter.tokenSubmit(secret == 9999 ? 1000 : secret + 1);
        await("displayTokenValidationError");
        presenter.tokenSubmit(secret);
        await("finishTokenScreen");
        // The stored active account must now be marked as logged in.
        assertTrue(accounts.activeAccount().blockingGet().getUserLogged());
    }
}
