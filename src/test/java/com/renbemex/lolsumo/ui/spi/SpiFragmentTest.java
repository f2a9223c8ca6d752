/*
 * Drives the SPI tab of the real MainActivity under Robolectric, with a summoner added through the
 * ScreenTest helpers, and checks which sections and buttons a free or a Pro account gets. Each
 * test opens the main screen, moves its pager to the SPI page and waits for the tab's content. It
 * then taps buttons and checks the intent started next. Both Pro tests call makePro before the
 * main screen opens. They go on into the champion list and detail screens, which are built from
 * the intents they captured.
 */
package com.renbemex.lolsumo.ui.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.DojoLockDialog;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.main.MainActivity;

import org.junit.Test;
import io.reactivex.observers.TestObserver;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The SPI tab of the main screen: for the free account the score, with its Pro parts locked; for Pro all of it. */
// Real bitmap decoding: a view without a bottom image decodes resource -1 to null, as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpiFragmentTest extends ScreenTest {

    /**
     * Page 1 of the main pager is the SPI tab. The view is returned only once llSpiLoadingHide
     * turns visible.
     */
    private static View openSpiTab(MainActivity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.mainPager)).setCurrentItem(1);
        View view = shown(main, SpiFragment.class).getView();
        until(() -> view.findViewById(R.id.llSpiLoadingHide).getVisibility() == View.VISIBLE);
        return view;
    }

    private static MainActivity openMain() {
        return startMain().get();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its fragments exist
     * when a test reads them. The controller itself is returned so that a test can recreate the
     * activity.
     */
    private static ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.create(RuntimeEnvironment.getApplication(), false, false, null, false)).setup();
    }

    @Test
    public void freeAccountSeesTheScoreAndLockedSectionsThatOfferPro() throws Exception {
        addSummoner();
        MainActivity main = openMain();
        View view = openSpiTab(main);
        // The locked champion section shows sample rows behind its unlock button.
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnUnlockChampion).getVisibility());

        // Tapping the locked champion section's unlock button must start DojoLockDialog next.
        view.findViewById(R.id.btnUnlockChampion).performClick();
        Intent lock = nextStarted(main, DojoLockDialog.class);
        assertEquals(DojoLockDialog.class.getName(), lock.getComponent().getClassName());

        // The filter label shares its row with the SPI info and still reads on one line.
        View row = view.findViewById(R.id.llFilterGames);
        // The row is measured at the full screen width with an unspecified height (a spec of 0)
        // and then laid out, because getLineCount reflects only text that has been laid out at a
        // real width.
        int width = row.getResources().getDisplayMetrics().widthPixels;
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
        row.layout(0, 0, width, row.getMeasuredHeight());
        assertEquals(1, ((TextView) view.findViewById(R.id.txtFilterGames)).getLineCount());
    }

    @Test
    public void freeAccountGetsNoShowAllAfterTheMainScreenIsRecreated() throws Exception {
        addSummoner();
        ActivityController<MainActivity> controller = startMain();
        View before = openSpiTab(controller.get());
        // Waits until the first load has locked the free tab's sections, so the recreate below
        // happens after that state exists.
        until(() -> before.findViewById(R.id.btnUnlockChampion).getVisibility() == View.VISIBLE);
        // A rotation: the restored SPI tab starts no load, so nothing locks its buttons again.
        View view = openSpiTab(controller.recreate().get());
        assertNotEquals(View.VISIBLE, view.findViewById(R.id.btnShowAll).getVisibility());
    }

    /** The account is Pro on the backend, and the app learns it from the store's receipt. */
    private static void makePro() throws Exception {
        // The token is taken from the app's active account, so the backend marks the same account
        // the app is signed in with.
        backend.setPro(app().accountRepository().activeAccount().blockingGet().getToken(), true);
        // test() subscribes at once. The following until waits for the receipt call to complete or
        // to fail.
        TestObserver<Boolean> receipt = app().paymentInteractor().sendReceipt(
                new Purchase("order-1", "lolsumo.pro.yearly", "purchase-token", true, 0L), ProductType.SUBS).test();
        until(receipt::isTerminated);
    }

    @Test
    public void proAccountListsItsChampionsAndOpensOne() throws Exception {
        addSummoner();
        makePro();
        MainActivity main = openMain();
        View view = openSpiTab(main);
        // Ahri, Lee Sin and Thresh: three champions, so the whole list is one tap away.
        until(() -> view.findViewById(R.id.btnShowAll).getVisibility() == View.VISIBLE);
        // None of the four unlock buttons may be visible for a Pro account.
        for (int unlock : new int[] {R.id.btnUnlockProgression, R.id.btnUnlockChampion, R.id.btnUnlockLane, R.id.btnUnlockGame}) {
            assertNotEquals(View.VISIBLE, view.findViewById(unlock).getVisibility());
        }
        view.findViewById(R.id.btnShowAll).performClick();
        Intent list = nextStarted(main, SpiChampionActivity.class);
        assertEquals(SpiChampionActivity.class.getName(), list.getComponent().getClassName());

        // The list screen is built from the captured intent, so it receives the extras the SPI tab
        // put in.
        SpiChampionActivity champions = Robolectric.buildActivity(SpiChampionActivity.class, list).setup().get();
        RecyclerView rows = champions.findViewById(R.id.listChampions);
        until(() -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getItemCount());

        // Laying out the RecyclerView binds its rows. findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SpiChampionDetailActivity.class.getName(),
                nextStarted(champions, SpiChampionDetailActivity.class).getComponent().getClassName());
    }

    @Test
    public void proAccountsFilterWithNoGamesShowsTheEmptyStateAndItsNoDataText() throws Exception {
        addSummoner();
        makePro();
        MainActivity main = openMain();
        View view = openSpiTab(main);
        // Blue Sentinel played no ranked 3x3 game.
        shown(main, SpiFragment.class).filterGame(GameFilter.RANKED3X3);
        until(() -> view.findViewById(R.id.txtNoData).isShown());
        // The empty period is shown with its filter's notice, not the unexpected-error message.
        assertEquals(((TextView) view.findViewById(R.id.txtFilterGames)).getText().toString(),
                ShadowToast.getTextOfLatestToast());
    }
}
