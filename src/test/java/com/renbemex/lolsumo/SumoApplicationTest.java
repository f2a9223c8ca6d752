/*
 * Checks that the application's real dependency graph, with its base URL pointed at a
 * LocalBackend, runs the first-start path end to end. The single test starts a session, then reads
 * the startup redirect, the active account token, the updated user and a deep link check. Each
 * step blocks on the local server's answers.
 */
package com.renbemex.lolsumo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.model.DeepLinkOrigin;
import com.renbemex.lolsumo.di.AppComponent;
import com.renbemex.lolsumo.domain.model.StartupRedirect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import localbackend.LocalBackend;

/**
 * SumoApplication builds its real graph (the manifest names it), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SumoApplicationTest {

    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new LocalBackend(Paths.get("stubs/backend/seed.json"));
        // This is set before the test touches the application, so the graph the application builds
        // uses the local server.
        System.setProperty("lolsumo.base_url", backend.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void graphServesTheStartPath() {
        AppComponent component = ((SumoApplication) RuntimeEnvironment.getApplication()).getAppComponent();

        component.sessionInteractor().startSession();
        // The count can be 1 because Robolectric gives each test a fresh application with no
        // stored sessions.
        assertEquals(1, component.sessionInteractor().getSessionCount());
        // A first start: the guest account is made on the backend, and no summoner is stored yet.
        assertEquals(StartupRedirect.NO_SUMMONER,
                component.startupInteractor().getStartupEvent("2.13.2").blockingGet().getRedirect());
        assertNotNull(component.accountRepository().activeAccount().blockingGet().getToken());
        // The guest request itself fetches no guest account first: the start made the one user.
        assertEquals("1", component.loginInteractor().updateUser().blockingGet().getId());
        // Java reaches the Kotlin default implementation of checkDeepLink through DefaultImpls.
        // With these arguments the first value emitted must be false.
        assertFalse((Boolean) DeepLinkService.DefaultImpls.checkDeepLink(
                component.deepLinkService(), DeepLinkOrigin.DEEPLINK, null, 2, null).blockingFirst());
        assertNotNull(component.logger());
    }
}
