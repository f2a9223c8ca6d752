/*
 * Drives RouterActivity through the app's real graph and reads which activity it starts via
 * nextStarted. The tests cover the first start, the Pro state refresh, a missing network and the
 * Sumo Lab deep link. The last test also starts from the no-connection screen. It binds
 * ConnectionStatusService by hand, restores the network, broadcasts the change, and runs the
 * services started in response until the screen reopens the router.
 */
package com.renbemex.lolsumo.ui.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.renbemex.lolsumo.receiver.ConnectionStatusService;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.main.MainNoConnectionActivity;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDeepLink;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;
import com.renbemex.lolsumo.ui.tutorial.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Where the launcher goes, through SumoApplication's real graph and the backend stand-in.
 */
public class RouterActivityTest extends ScreenTest {

    /** Runs the launcher and waits for the screen it opens. */
    static Intent launch() throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class));
    }

    /** Runs the router with the given intent and waits for the screen it opens. */
    static Intent launch(Intent intent) throws Exception {
        // setup() runs the router's lifecycle up to resume, and nextStarted then gives the intent
        // of the screen it opened.
        return nextStarted(Robolectric.buildActivity(RouterActivity.class, intent).setup().get());
    }

    @Test
    public void firstStartWithoutSummonerOpensTheTutorial() throws Exception {
        // With no summoner added, the router opens the tutorial.
        assertEquals(TutorialActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** Each start reads the user from the backend, so the Pro state it grants, or ends, reaches the app. */
    @Test
    public void eachStartTakesTheProStateFromTheBackend() throws Exception {
        addSummoner();
        String token = value(app().loginInteractor().activeAccount()).getToken();
        // Each launch must read the backend: isUserPremium is true after setPro(true), then false
        // after setPro(false), with only a launch in between.
        backend.setPro(token, true);
        launch();
        assertTrue(value(app().loginInteractor().isUserPremium()));
        backend.setPro(token, false);
        launch();
        assertFalse(value(app().loginInteractor().isUserPremium()));
    }

    @Test
    public void withoutNetworkOpensTheNoConnectionScreen() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the router sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(MainNoConnectionActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** The link the Sumo Lab share creates resolves to the router, which opens that champion's detail and closes. */
    @Test
    public void theSharedRunesLinkOpensSumoLabDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The link is built by SumoLabDeepLink as the share creates it, and fired as ACTION_VIEW
        // with BROWSABLE, the way a browser would fire it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(new SumoLabDeepLink("64", app.getResources()).getLongLink()))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest's intent filter routes
        // the link to RouterActivity.
        String target = app.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(RouterActivity.class.getName(), target);
        // The resolved component is set so Robolectric builds the router with the link as its
        // intent.
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class,
                link.setComponent(new ComponentName(app, target))).setup().get();
        assertEquals(SumoLabDetailActivity.class.getName(), nextStarted(router).getComponent().getClassName());
        // The router closes: Back from the detail does not land on a blank router.
        until(router::isFinishing);
    }

    /** The network comes back, and the no-connection screen reopens the router. */
    @Test
    public void theNoConnectionScreenReopensTheRouterWhenTheNetworkReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent offline = launch();
        // Robolectric neither binds nor starts services by itself, so the service is created here
        // and its binder is registered for bindService.
        ServiceController<ConnectionStatusService> service = Robolectric.buildService(ConnectionStatusService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ConnectionStatusService.class), service.get().onBind(null));
        // The screen gets the offline intent that the router produced, and the idle then delivers
        // the service connection.
        MainNoConnectionActivity screen = Robolectric.buildActivity(MainNoConnectionActivity.class, offline).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Sets a connected Wi-Fi network marked available, then broadcasts the connectivity change
        // and idles so the broadcast is delivered.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Each service start requested in response runs on the created service, and the loop
        // repeats until no start is left.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            service.withIntent(started).startCommand(0, 1);
        }
        // With the network back, the screen must start RouterActivity.
        assertEquals(RouterActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }
}
