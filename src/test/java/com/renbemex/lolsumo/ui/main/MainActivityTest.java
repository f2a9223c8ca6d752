package com.renbemex.lolsumo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.account.AccountActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen as the router opens it, for a user who added a summoner. Native graphics: as on a
 * device, the SPI tab's ring decodes a missing image as null.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends ScreenTest {

    private static ActivityController<MainActivity> start(boolean openPro) {
        return Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.create(
                RuntimeEnvironment.getApplication(), openPro, false, null, false)).setup();
    }

    private static MainActivity open(boolean openPro) {
        return start(openPro).get();
    }

    @Test
    public void opensOnTrainingShowingTheRegionsDojoMessage() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        MainActivity main = open(false);

        assertEquals(MainActivity.TAB_TRAINING, ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
        TextView message = main.findViewById(R.id.trainingMessage);
        until(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("EUW login servers are under maintenance until 06:00 UTC.", message.getText().toString());
    }

    @Test
    public void proRequestOpensTheProTab() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        assertEquals(MainActivity.TAB_PRO, ((ViewPager) open(true).findViewById(R.id.mainPager)).getCurrentItem());
    }

    @Test
    public void oneStartCountsOneSession() throws Exception {
        addSummoner();
        Robolectric.buildActivity(RouterActivity.class).setup();
        open(false);
        assertEquals(1, app().sessionInteractor().getSessionCount());
    }

    /** D1: the toolbar opens the account hub; its RESULT_OK (the user changed) builds the screen and its tabs anew. */
    @Test
    public void accountEntryOpensTheHubWhoseAnswerReloadsTheScreen() throws Exception {
        addSummoner();
        ActivityController<MainActivity> controller = start(false);
        MainActivity main = controller.get();
        main.onOptionsItemSelected(shadowOf(main).getOptionsMenu().findItem(R.id.action_account));
        Intent hub = nextStarted(main, AccountActivity.class);

        shadowOf(main).receiveResult(hub, Activity.RESULT_OK, null);
        until(() -> controller.get() != main);
    }
}
