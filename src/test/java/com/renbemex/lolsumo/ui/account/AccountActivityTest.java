/*
 * Drives AccountActivity on the real graph. Each test adds the seeded summoner, opens the screen
 * and waits for the menu adapter. It then acts on the screen and reads each launched intent from
 * the activity's started-activity queue. Menu rows are clicked through click, which binds each row
 * itself instead of relying on laid-out children. Pro status and the restore result are checked
 * back through the login interactor.
 */
package com.renbemex.lolsumo.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsActivity;
import com.renbemex.lolsumo.ui.dialog.CreateAccountDialog;
import com.renbemex.lolsumo.ui.dialog.RateDialog;
import com.renbemex.lolsumo.ui.login.LoginActivity;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsDialog;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.more.MoreActivity;
import com.renbemex.lolsumo.ui.offer.SubscriptionDetailsActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerSelectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account hub shows the active summoner and the menu, and each entry opens its screen.
 */
public class AccountActivityTest extends ScreenTest {

    /**
     * setup runs create, start and resume. The menu adapter may not be attached right after that,
     * so the wait keeps callers from reading an empty list.
     */
    private static AccountActivity open() throws Exception {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        RecyclerView menu = account.findViewById(R.id.listAccountMenu);
        until(() -> menu.getAdapter() != null);
        return account;
    }

    /** Clicks the menu row showing the given text, as the list's adapter builds it. */
    @SuppressWarnings("unchecked")
    private static void click(AccountActivity account, int text) {
        // Each position gets a new holder of its view type, bound at that position, and the click
        // lands on that detached row view. The click reaches whatever listener binding attached to
        // the row.
        RecyclerView menu = account.findViewById(R.id.listAccountMenu);
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = menu.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.onCreateViewHolder(menu, rows.getItemViewType(i));
            rows.onBindViewHolder(row, i);
            TextView label = row.itemView.findViewById(R.id.txtAccountMenu);
            // Rows without a txtAccountMenu label are skipped; the first row whose label equals
            // the string is clicked.
            if (label != null && account.getString(text).contentEquals(label.getText())) {
                row.itemView.performClick();
                return;
            }
        }
        // Reached only when no bound row carries the text, naming the missing entry.
        throw new AssertionError("no menu row " + account.getString(text));
    }

    @Test
    public void showsTheSummonerAndTheMenuOpensEachScreen() throws Exception {
        // The summoner is added before the screen opens, so the header has an active summoner to
        // read.
        addSummoner();
        AccountActivity account = open();
        until(() -> "Blue Sentinel".contentEquals(((TextView) account.findViewById(R.id.txtAccountSummonerName)).getText()));
        // The region code is shown in lower case: EUW appears as euw.
        assertEquals("euw", ((TextView) account.findViewById(R.id.txtAccountSummonerRegion)).getText().toString());

        account.findViewById(R.id.layoutSettings).performClick();
        // nextStarted takes this launch off the queue, so the menu loop below starts with an empty
        // one.
        assertEquals(SummonerSelectionActivity.class.getName(), nextStarted(account).getComponent().getClassName());

        int[] rows = {R.string.account_menu_more, R.string.account_menu_privacy, R.string.invite_share_lolsumo,
                R.string.account_menu_rate, R.string.account_menu_get_pro};
        Class<?>[] screens = {MoreActivity.class, PrivacySettingsActivity.class, InviteFriendsDialog.class,
                RateDialog.class, MainActivity.class};
        // rows[i] and screens[i] are paired by index. Each click is followed by nextStarted, which
        // consumes that launch, so the next click's intent is the one read. The Get Pro row leads
        // to MainActivity.
        for (int i = 0; i < rows.length; i++) {
            click(account, rows[i]);
            assertEquals(screens[i].getName(), nextStarted(account).getComponent().getClassName());
        }
        // The subreddit opens in the browser.
        click(account, R.string.account_menu_reddit);
        assertEquals("http://m.reddit.com/r/lolsumo", nextStarted(account).getDataString());
    }

    /** On a phone screen (360x640 dp) every row of the menu shows, and the installed version under it. */
    @Test
    public void showsEveryRowAndTheAppVersion() throws Exception {
        addSummoner();
        AccountActivity account = open();
        RecyclerView menu = account.findViewById(R.id.listAccountMenu);
        menu.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 360, 640);
        // RecyclerView only creates child views for rows that fit. With an exact 360 by 640
        // measure, the child count equals the item count only if every row is on screen.
        assertEquals(menu.getAdapter().getItemCount(), menu.getChildCount());
        String version = account.getPackageManager().getPackageInfo(account.getPackageName(), 0).versionName;
        // The expected text is the version label string and the package's versionName, joined by a
        // single space.
        assertEquals(account.getString(R.string.version) + " " + version,
                ((TextView) account.findViewById(R.id.txtAppVersion)).getText().toString());
    }

    @Test
    public void theCreateAccountPromptLeadsToLoginOrSummonerAdding() throws Exception {
        addSummoner();
        AccountActivity account = open();
        int[] buttons = {R.id.btnDialogConfirm, R.id.btnDialogChangeSummoner};
        Class<?>[] next = {LoginActivity.class, SummonerAddActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh prompt is built for each button, because each click finishes the prompt it
            // was made on.
            CreateAccountDialog prompt = Robolectric.buildActivity(CreateAccountDialog.class).setup().get();
            prompt.findViewById(buttons[i]).performClick();
            assertTrue(prompt.isFinishing());
            // The hub reads the prompt's answer under its login request code (REQUEST_LOGIN = 1).
            account.onActivityResult(1, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
            // Confirming leads to LoginActivity; changing the summoner leads to
            // SummonerAddActivity.
            assertEquals(next[i].getName(), nextStarted(account).getComponent().getClassName());
        }
    }

    @Test
    public void aProAccountGetsItsSubscriptionDetailsInsteadOfTheOffer() throws Exception {
        addSummoner();
        // The backend marks this account Pro (only the test does that); the app learns it on its next user update.
        backend.setPro(value(app().loginInteractor().activeAccount()).getToken(), true);
        // value holds the test until the user update finishes, so the screen opened next already
        // sees the Pro flag.
        value(app().loginInteractor().updateUser());
        AccountActivity account = open();
        click(account, R.string.account_menu_pro_info);
        assertEquals(SubscriptionDetailsActivity.class.getName(), nextStarted(account).getComponent().getClassName());
    }

    @Test
    public void restoringWithNothingBoughtLeavesTheAccountUnpaid() throws Exception {
        addSummoner();
        AccountActivity account = open();
        click(account, R.string.account_menu_restore);
        // The restore overlay shows right after the click, before the store has answered.
        assertEquals(View.VISIBLE, account.findViewById(R.id.restoreView).getVisibility());
        // The store owns nothing: the restore ends without a purchase to send.
        until(() -> account.findViewById(R.id.restoreView).getVisibility() == View.GONE);
        // Nothing is restored: no "restored" message, and the account stays free.
        assertNull(ShadowDialog.getLatestDialog());
        // isUserPremium is read from the app after the restore, so a false answer means nothing
        // changed the account.
        assertFalse(value(app().loginInteractor().isUserPremium()));
    }
}
