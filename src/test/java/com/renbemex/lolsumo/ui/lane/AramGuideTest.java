/*
 * Tests the ARAM build guide: createAramGuideTimeLine turns a purchase timeline and a list of
 * final items into start-item sessions and core items, and AramBuildItemLayouter lays that guide
 * out into a GridLayout through the build-item inflater. The first test traces how purchases group
 * into sessions and which items become core items; the second checks the gold cost text that the
 * layout places in the grid. Items are made with cost 1000 times their id, so a cost read back
 * from the layout shows which item it belongs to.
 */
package com.renbemex.lolsumo.ui.lane;

import static com.renbemex.lolsumo.domain.model.BuildItemType.CONSUMABLE;
import static com.renbemex.lolsumo.domain.model.BuildItemType.ENCHANTED_BOOTS;
import static com.renbemex.lolsumo.domain.model.BuildItemType.GENERIC_ITEM;
import static com.renbemex.lolsumo.domain.model.BuildItemType.NORMAL_BOOTS;
import static com.renbemex.lolsumo.domain.model.BuildItemType.WARD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.domain.model.BuildItemType;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.rest.ItemTimeline;
import com.renbemex.lolsumo.network.rest.TimelineEntry;
import com.renbemex.lolsumo.network.rest.TimelineEntryWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class AramGuideTest {

    /**
     * The id sets the name and cost: item 3 costs 3000 and item 9 costs 9000, the texts the layout
     * test looks for.
     */
    private static BuildItem item(int id, BuildItemType type) {
        return new BuildItem(new BuildItem.LolId(id), new BuildItem.Name("item" + id), 1000 * id, type, null);
    }

    /**
     * One purchase of the item at the given time in milliseconds since the game's start of the
     * timeline.
     */
    private static TimelineEntryWrapper bought(BuildItem item, long atMillis) {
        return new TimelineEntryWrapper(new TimelineEntry(item, atMillis));
    }

    @Test
    public void startItemsGroupIntoSessionsAndCoreItemsAreThreeItemsThenEnchantedBoots() {
        BuildItem potion = item(1, CONSUMABLE), ward = item(2, WARD), sword = item(3, GENERIC_ITEM);
        // Purchases at 0, 5000 and 20000 stay in one session, while the 100000 gap before 120000
        // opens a second one. The repeated potion merges into a single entry with count 2 that
        // keeps the first purchase time, 0.
        ItemTimeline timeline = new ItemTimeline(Arrays.asList(
                bought(potion, 0), bought(ward, 5000), bought(potion, 20000), bought(sword, 120000)));
        BuildItem a = item(4, GENERIC_ITEM), b = item(5, GENERIC_ITEM), c = item(6, GENERIC_ITEM),
                d = item(7, GENERIC_ITEM), boots = item(8, NORMAL_BOOTS), enchanted = item(9, ENCHANTED_BOOTS),
                laterBoots = item(10, NORMAL_BOOTS);

        // Final items in order: a, boots, b, enchanted, c, d, laterBoots. Core items come out as
        // a, b, c, then enchanted: normal boots are left out, only the first three generic items
        // are taken so d is dropped, and the enchanted boots go last although they come before c.
        AramGuideTimeLine guide = AramGuideTimelineKt.createAramGuideTimeLine(timeline,
                Arrays.asList(a, boots, b, enchanted, c, d, laterBoots));

        List<Session> start = guide.getStartItems().getSessions();
        // SessionBuildItem holds the item, how many were bought and the time of the first
        // purchase.
        assertEquals(Arrays.asList(new SessionBuildItem(potion, 2, 0), new SessionBuildItem(ward, 1, 5000)),
                start.get(0).getItems());
        assertEquals(Collections.singletonList(new SessionBuildItem(sword, 1, 120000)), start.get(1).getItems());
        assertEquals(2, start.size());
        List<BuildItem> core = new ArrayList<>();
        for (SessionBuildItem element : guide.getCoreItems().getElements()) {
            core.add(element.getBuildItem());
        }
        assertEquals(Arrays.asList(a, b, c, enchanted), core);
    }

    @Test
    public void layoutPutsTheGoldCostUnderEachCoreItem() {
        // Wraps the application in the app theme so inflated views get the app's theme rather than
        // the bare application context's.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        GridLayout grid = new GridLayout(context);
        // Every ImageLoader call returns null, so no images are loaded and the test needs no
        // network.
        ImageLoader imageLoader = (ImageLoader) Proxy.newProxyInstance(ImageLoader.class.getClassLoader(),
                new Class<?>[]{ImageLoader.class}, (proxy, method, args) -> null);
        DefaultBuildItemsUiElementsInflater inflater = new DefaultBuildItemsUiElementsInflater(
                LayoutInflater.from(context), context.getResources(), imageLoader, new EventTracker(null, null, null), 1f,
                disposable -> Unit.INSTANCE);

        // The guide here has one start item and two core items, item 3 and the enchanted boots
        // item 9, whose costs are 3000 and 9000.
        new AramBuildItemLayouter(3, grid, inflater, context.getResources()).layoutSections(
                AramGuideTimelineKt.createAramGuideTimeLine(new ItemTimeline(Collections.singletonList(
                        bought(item(1, CONSUMABLE), 0))), Arrays.asList(item(3, GENERIC_ITEM), item(9, ENCHANTED_BOOTS))));

        // Only direct TextView children of the grid are read; views nested deeper are not seen.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        // Cost texts carry two leading spaces; containsAll allows other texts in the grid, and the
        // collected list becomes the failure message.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("  3000", "  9000")));
    }
}
