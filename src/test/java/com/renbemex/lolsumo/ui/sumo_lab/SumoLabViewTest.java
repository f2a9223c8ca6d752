package com.renbemex.lolsumo.ui.sumo_lab;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.main.MainActivity;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The Sumo Lab tab of the main screen: the analysed champions, and one champion's runes. */
// Real bitmap decoding: a view without a bottom image decodes resource -1 to null, as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SumoLabViewTest extends ScreenTest {

    @Test
    public void championListOpensTheChampionsRunes() throws Exception {
        addSummoner();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.create(RuntimeEnvironment.getApplication(), false, false, null, false)).setup().get();
        SumoLabView[] lab = new SumoLabView[1];
        until(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                lab[0] = fragment instanceof SumoLabView && fragment.getView() != null ? (SumoLabView) fragment : lab[0];
            }
            return lab[0] != null;
        });
        ListView champions = lab[0].getView().findViewById(R.id.sumoLabChampions);
        until(() -> champions.getAdapter() != null && champions.getAdapter().getCount() > 0);
        assertEquals(2, champions.getAdapter().getCount());

        champions.performItemClick(null, 0, 0);
        Intent open = nextStarted(main, SumoLabDetailActivity.class);
        assertEquals(SumoLabDetailActivity.class.getName(), open.getComponent().getClassName());

        SumoLabDetailActivity detail = Robolectric.buildActivity(SumoLabDetailActivity.class, open).setup().get();
        until(() -> detail.findViewById(R.id.layoutRunes).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(champions.getAdapter().getItem(0)),
                ((TextView) detail.findViewById(R.id.txtChampionName)).getText().toString());
    }
}
