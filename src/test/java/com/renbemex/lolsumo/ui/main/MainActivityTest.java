/*
 * Opens MainActivity through its Companion.create intent after ScreenTest has added a summoner,
 * and checks what the home screen shows and starts. The tests cover the starting tab, the region's
 * maintenance message, session counting across the router, the account hub whose RESULT_OK
 * restarts the screen, the current-game and feed entries, and the survey offered on opening. Each
 * screen the activity starts is followed through nextStarted and then built from that intent, with
 * until waiting out asynchronous loads.
 */
package com.renbemex.lolsumo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.account.AccountActivity;
import com.renbemex.lolsumo.ui.custom.component.CircularDojoProgress;
import com.renbemex.lolsumo.ui.dialog.DojoDefaultDialog;
import com.renbemex.lolsumo.ui.dojo.DojoActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity;
import com.renbemex.lolsumo.ui.spi.SpiFragment;
import com.renbemex.lolsumo.ui.survey.SurveyDialog;
import com.renbemex.lolsumo.ui.timeline.TimelineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.observers.TestObserver;

/**
 * The home screen as the router opens it, for a user who added a summoner. Native graphics: as on a
 * device, the SPI tab's ring decodes a missing image as null.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends ScreenTest {

    /**
     * openPro is the only flag the tests vary; it decides whether the screen opens on the pro tab
     * or the training tab.
     */
    private static MainActivity open(boolean openPro) {
        return Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.create(
                RuntimeEnvironment.getApplication(), openPro, false, null, false)).setup().get();
    }

    @Test
    public void opensOnTrainingShowingTheRegionsDojoMessage() throws Exception {
        addSummoner("blue sentinel", Region.EUW);
        MainActivity main = open(false);

        // Without openPro the pager starts on the training tab.
        assertEquals(MainActivity.TAB_TRAINING, ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
        TextView message = main.findViewById(R.id.trainingMessage);
        // The message is loaded after the screen opens, so the test waits for it to become visible
        // before reading its text, which depends on the EUW region.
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
        // The router runs first, as on a normal start, and then the main screen opens; the count
        // must be 1, so the two together count as a single session.
        Robolectric.buildActivity(RouterActivity.class).setup();
        open(false);
        assertEquals(1, app().sessionInteractor().getSessionCount());
    }

    /** The toolbar opens the account hub; its RESULT_OK starts the screen afresh, whose SPI tab loads the summoner picked there (Rift Scuttler: 52). */
    @Test
    public void accountEntryOpensTheHubWhoseAnswerReloadsTheScreen() throws Exception {
        // Two summoners are added, and while the hub is open the active one is switched to
        // scuttler, so the reloaded screen must show scuttler's data.
        SummonerBaseData scuttler = addSummoner("rift scuttler", Region.NA);
        addSummoner();
        MainActivity main = open(false);
        // The menu item is passed to onOptionsItemSelected directly instead of tapping the
        // toolbar.
        main.onOptionsItemSelected(shadowOf(main).getOptionsMenu().findItem(R.id.action_account));
        Intent hub = nextStarted(main, AccountActivity.class);
        // blockingFirst waits for the switch's first emission, so the change is stored before the
        // result arrives.
        app().summonerInteractor().setActiveSummoner(scuttler).blockingFirst();

        // RESULT_OK from the hub finishes this screen and starts a new MainActivity, which the
        // test then builds from the started intent.
        shadowOf(main).receiveResult(hub, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, nextStarted(main, MainActivity.class)).setup().get();
        ((ViewPager) next.findViewById(R.id.mainPager)).setCurrentItem(1);
        CircularDojoProgress spi = shown(next, SpiFragment.class).getView().findViewById(R.id.spiProgress);
        until(() -> "52".equals(spi.getBigText()));
    }

    /** The Training tab opens the feeds with their three tabs. */
    @Test
    public void trainingTabOpensTheFeeds() throws Exception {
        addSummoner();
        MainActivity main = open(false);
        main.findViewById(R.id.trainingFeed).performClick();
        TimelineActivity feeds = Robolectric.buildActivity(TimelineActivity.class,
                nextStarted(main, TimelineActivity.class)).setup().get();
        // The feed screen's pager must have three pages.
        assertEquals(3, ((ViewPager) feeds.findViewById(R.id.timelinePager)).getAdapter().getCount());
    }

    /** Blue Sentinel is in the seed's live game, so the tab's current game opens the Dojo. */
    @Test
    public void currentGameOpensTheDojo() throws Exception {
        addSummoner();
        MainActivity main = open(false);
        main.findViewById(R.id.trainingCurrentGame).performClick();
        // nextStarted is told to expect DojoActivity from the current-game entry.
        nextStarted(main, DojoActivity.class);
    }

    /** A summoner in no game gets the game-not-found message and no Dojo. */
    @Test
    public void summonerInNoGameGetsTheMessageInsteadOfTheDojo() throws Exception {
        addSummoner("Rift Scuttler", Region.NA);
        MainActivity main = open(false);
        main.findViewById(R.id.trainingCurrentGame).performClick();
        // For this summoner the same entry starts DojoDefaultDialog instead, which shows the
        // game-not-found text.
        Intent message = nextStarted(main, DojoDefaultDialog.class);
        DojoDefaultDialog modal = Robolectric.buildActivity(DojoDefaultDialog.class, message).setup().get();
        assertEquals(modal.getString(R.string.game_not_found_message),
                ((TextView) modal.findViewById(R.id.tv_guide_msg)).getText().toString());
    }

    /** The pending survey opens its dialog; the answer reaches the backend, which then offers the next. */
    @Test
    public void pendingSurveyOpensTheSurveyDialog() throws Exception {
        addSummoner();
        MainActivity main = open(false);
        // The survey dialog is started on opening the screen, with no click needed.
        SurveyDialog survey = Robolectric.buildActivity(SurveyDialog.class, nextStarted(main, SurveyDialog.class)).setup().get();
        // The question is drawn in another colour than the dialog's own background.
        TextView title = survey.findViewById(R.id.surveyTitle);
        assertEquals("How is LoL Sumo doing?", title.getText().toString());
        // Assumes the title's parent has a ColorDrawable background; its colour must differ from
        // the title's text colour, or the question would be unreadable.
        assertNotEquals(((ColorDrawable) ((View) title.getParent()).getBackground()).getColor(), title.getCurrentTextColor());
        // Discarding counts as the answer and finishes the dialog.
        survey.findViewById(R.id.surveyDiscard).performClick();
        until(survey::isFinishing);
        // A fresh query after the answer must offer another survey, identified by its id.
        TestObserver<Survey> next = app().surveyRepository().getSurvey().test();
        // Waits until the query completes or errors; reading values().get(0) then needs at least
        // one emitted survey.
        until(next::isTerminated);
        assertEquals("s-2026-12b", next.values().get(0).getId());
    }
}
