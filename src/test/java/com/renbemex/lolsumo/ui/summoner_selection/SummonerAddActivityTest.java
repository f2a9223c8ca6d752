/*
 * Walks the add-summoner flow through real Robolectric activities, handing each captured intent to
 * the next screen as the system would. The first test goes from the tutorial to the add screen,
 * the router and the consent screen. It then answers the consent through the app's interactor and
 * starts the router again. The second test opens the add screen from the summoner list's intent,
 * picks a region through RegionActivity's result and checks which summoner is stored as active.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentActivity;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity;
import com.renbemex.lolsumo.ui.summoner.RegionActivity;
import com.renbemex.lolsumo.ui.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * A first user: the tutorial leads to adding a summoner that seed.json has; the router then opens
 * the main screen once the consent form is answered. From the summoner list, one is added in a
 * region picked on the region screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SummonerAddActivityTest extends ScreenTest {

    @Test
    public void tutorialAddsASummonerThenTheRouterOpensMain() throws Exception {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.btnTutorialStart).performClick();
        // The tutorial's start button must launch the add screen next.
        Intent addIntent = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(SummonerAddActivity.class.getName(), addIntent.getComponent().getClassName());

        SummonerAddActivity add = Robolectric.buildActivity(SummonerAddActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.summonerName)).setText("blue sentinel");
        add.findViewById(R.id.summonerAdd).performClick();
        Intent routerIntent = nextStarted(add);
        assertEquals(RouterActivity.class.getName(), routerIntent.getComponent().getClassName());

        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, routerIntent).setup().get();
        // With a summoner added but consent unanswered, the router opens the consent screen first.
        assertEquals(PendingConsentActivity.class.getName(), nextStarted(router).getComponent().getClassName());

        // The consent form answered (as PendingConsentActivity does), the next start opens the main screen.
        IConsentInteractor consent = app().consentInteractor();
        // Sends back every pending item and blocks until the update completes, so the next router
        // start finds the consent answered.
        consent.update(consent.pending().blockingGet().getItems()).blockingAwait();
        // A fresh router, started after the update and without an intent, now opens MainActivity.
        router = Robolectric.buildActivity(RouterActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(router).getComponent().getClassName());
    }

    @Test
    public void fromTheSummonerListASummonerIsAddedInThePickedRegion() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        SummonerAddActivity add = Robolectric.buildActivity(SummonerAddActivity.class, SummonerAddActivity.intentFactory
                .createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        add.findViewById(R.id.summonerRegion).performClick();
        Intent regionIntent = shadowOf(add).getNextStartedActivity();
        RegionActivity regions = Robolectric.buildActivity(RegionActivity.class, regionIntent).setup().get();

        RecyclerView list = regions.findViewById(R.id.regionList);
        list.measure(0, 0);
        // The tall layout binds every region row, so the NA row has a view holder to click.
        list.layout(0, 0, 480, 4000);
        // The region list leaves Region.ALL out, so rows after ALL's ordinal shift up by one. For
        // example, if ALL were ordinal 0 and NA ordinal 3, NA's row would be position 2.
        int na = Region.NA.ordinal() - (Region.ALL.ordinal() < Region.NA.ordinal() ? 1 : 0);
        list.findViewHolderForAdapterPosition(na).itemView.performClick();
        // Hands the region screen's result intent back to the add screen as the answer to its
        // request, as the framework would once the region screen finishes.
        shadowOf(add).receiveResult(regionIntent, Activity.RESULT_OK, shadowOf(regions).getResultIntent());

        ((EditText) add.findViewById(R.id.summonerName)).setText("rift scuttler");
        add.findViewById(R.id.summonerAdd).performClick();
        // Adding completes asynchronously, and the screen finishes only afterwards.
        until(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        SummonerBaseData active = app().summonerInteractor().activeSummoner().blockingFirst();
        // The name was typed as "rift scuttler" but is expected back as "Rift Scuttler", in the
        // region that was picked.
        assertEquals("Rift Scuttler " + Region.NA, active.getName() + " " + active.getRegion());
    }
}
