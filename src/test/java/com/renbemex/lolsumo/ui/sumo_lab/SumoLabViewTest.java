/*
 * Exercises the Sumo Lab tab and SumoLabDetailActivity under Robolectric. It covers the champion
 * index and its header, search by name, switching a champion's role, sharing its runes and the
 * error shown for a champion without analytics. The tab tests open MainActivity and move its pager
 * to page 2. The detail tests start SumoLabDetailActivity directly from its intent for champion
 * 103 or 86. The row helper lays out the RecyclerView before reading a row, and name reads a row's
 * first child as its text, which ties both helpers to the row layout.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Sumo Lab tab of the main screen: the analysed champions, and one champion's runes. */
// Real bitmap decoding: a view without a bottom image decodes resource -1 to null, as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SumoLabViewTest extends ScreenTest {

    private static View openSumoLab(MainActivity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.mainPager)).setCurrentItem(2);
        // The list is still loading when this returns, so callers wait for the adapter and its
        // item count.
        return shown(main, SumoLabView.class).getView();
    }

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.create(RuntimeEnvironment.getApplication(), false, false, null, false)).setup().get();
    }

    /** The index's row at that position, laid out. */
    private static View row(RecyclerView rows, int position) {
        // Measuring with a spec of 0 leaves the size unspecified. The 1080 by 1920 layout then
        // binds the rows that fit, and rows outside it have no view holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View championRow) {
        // Takes the champion row's first child to be the TextView that holds its name.
        return ((TextView) ((ViewGroup) championRow).getChildAt(0)).getText().toString();
    }

    @Test
    public void championListOpensTheChampionsRunes() throws Exception {
        addSummoner();
        MainActivity main = openMain();
        RecyclerView champions = openSumoLab(main).findViewById(R.id.sumoLabChampions);
        // The header row, then Ahri and Thresh.
        until(() -> champions.getAdapter() != null && champions.getAdapter().getItemCount() == 3);

        // The header tells what Sumo Lab is (the first load told it once already).
        Dialog firstTime = ShadowDialog.getLatestDialog();
        // Dismissing the first-time dialog ensures that the dialog checked next was opened by the
        // header tap.
        firstTime.dismiss();
        row(champions, 0).performClick();
        assertNotSame(firstTime, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        View ahri = row(champions, 1);
        ahri.performClick();
        Intent open = nextStarted(main, SumoLabDetailActivity.class);
        assertEquals(SumoLabDetailActivity.class.getName(), open.getComponent().getClassName());

        SumoLabDetailActivity detail = Robolectric.buildActivity(SumoLabDetailActivity.class, open).setup().get();
        until(() -> detail.findViewById(R.id.layoutRunes).getVisibility() == View.VISIBLE);
        // The detail screen's name must match the name shown on the row that was tapped.
        assertEquals(name(ahri), ((TextView) detail.findViewById(R.id.txtChampionName)).getText().toString());
    }

    @Test
    public void searchListsTheChampionsWithTheTypedName() throws Exception {
        addSummoner();
        View lab = openSumoLab(openMain());
        RecyclerView champions = lab.findViewById(R.id.sumoLabChampions);
        until(() -> champions.getAdapter() != null && champions.getAdapter().getItemCount() == 3);

        ((EditText) lab.findViewById(R.id.sumoLabSearch)).setText("thr");
        // Two items remain: the header row and the one matching champion.
        until(() -> champions.getAdapter().getItemCount() == 2);
        assertEquals("Thresh", name(row(champions, 1)));
    }

    @Test
    public void switchingRoleLoadsThatRoleOnce() throws Exception {
        addSummoner();
        // Opens the detail screen for champion 103 directly, without the main screen.
        SumoLabDetailActivity detail = Robolectric.buildActivity(SumoLabDetailActivity.class,
                SumoLabDetailActivity.Companion.intent(RuntimeEnvironment.getApplication(), 103, false)).setup().get();
        View runes = detail.findViewById(R.id.layoutRunes);
        TextView role = detail.findViewById(R.id.toolSubtitle);
        until(() -> runes.getVisibility() == View.VISIBLE);
        assertEquals("Middle", role.getText().toString());

        // Ahri's two roles do not scroll: a tap on the second role's page selects it.
        ViewGroup pager = detail.findViewById(R.id.pagerRole);
        // Role pages are matched by their text, case-insensitively, so their order in the pager is
        // not assumed.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i)).getText().toString().toLowerCase().startsWith("support")) {
                pager.getChildAt(i).performClick();
            }
        }
        until(() -> role.getText().toString().equals("Support") && runes.getVisibility() == View.VISIBLE);
        // No further load follows: a reload would hide the runes again while it runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, runes.getVisibility());
    }

    @Test
    public void sharingTheRunesOffersTheInstalledShareApp() throws Exception {
        addSummoner();
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.ShareActivity";
        // Registers one activity for a text/plain ACTION_SEND, so the share intent resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        SumoLabDetailActivity detail = Robolectric.buildActivity(SumoLabDetailActivity.class,
                SumoLabDetailActivity.Companion.intent(RuntimeEnvironment.getApplication(), 103, false)).setup().get();
        until(() -> detail.findViewById(R.id.imgShareSumoLab).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.imgShareSumoLab).performClick();
        // The share goes out wrapped in a chooser. Its EXTRA_INTENT is the inner send intent,
        // which is expected to be addressed to the registered package.
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("com.example.chat", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void unknownChampionShowsTheErrorDialogFromTheMainThread() throws Exception {
        addSummoner();
        // Garen (86) has no Sumo Lab analytics: the backend answers 404.
        ActivityController<SumoLabDetailActivity> controller = Robolectric.buildActivity(SumoLabDetailActivity.class,
                SumoLabDetailActivity.Companion.intent(RuntimeEnvironment.getApplication(), 86, false)).create();
        View progress = controller.get().findViewById(R.id.progressBar);
        // While the main thread stands still, the answer touches no view.
        for (int i = 0; i < 40 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Completing start, resume and visible, then waiting, lets the queued error handling run
        // on the main thread. It shows the dialog under the errorDialog tag and hides the progress
        // bar.
        SumoLabDetailActivity detail = controller.start().resume().visible().get();
        until(() -> detail.getSupportFragmentManager().findFragmentByTag("errorDialog") instanceof DojoMessageDialog);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
