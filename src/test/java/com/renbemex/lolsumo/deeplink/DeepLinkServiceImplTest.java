/*
 * Feeds deep-link URLs to DeepLinkServiceImpl through a view intent on a Robolectric activity, and
 * records what the service hands to a fake navigator. openWith builds a fresh service for every
 * link, but all calls in one test share the navigated list. That is why the second test can show
 * that none of its three links navigated.
 */
package com.renbemex.lolsumo.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.model.DeepLinkOrigin;
import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkMapper;
import com.renbemex.lolsumo.push.NotificationDataMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class DeepLinkServiceImplTest {
    private final List<DeepLink<?>> navigated = new ArrayList<>();

    private boolean openWith(String link) {
        DeepLinkServiceImpl service = new DeepLinkServiceImpl(new DeeplinkNavigator() {
            @Override
            public void navigateTo(DeepLink<?> deepLink) {
                navigated.add(deepLink);
            }
        }, new DeepLinkMapper(), new NotificationDataMapper(), null, null);
        // A null link gives a view intent with no data, which covers the no-link case.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        // The activity is built but never created, and init receives it as built, carrying the
        // test intent.
        service.init(Robolectric.buildActivity(FragmentActivity.class, intent).get());
        return service.deepLink(DeepLinkOrigin.DEEPLINK, null).blockingFirst();
    }

    @Test
    public void aChampionAnalyticsLinkGoesToTheNavigatorWithItsChampion() {
        // The champion id comes from the path segment after champion_analytics and is kept as a
        // string.
        assertTrue(openWith("https://lolsumo.page.link/?deeplink=champion_analytics/64"));

        assertEquals(1, navigated.size());
        // This link type maps to RUNES_MASTERIES, and that is the type the navigator receives.
        assertEquals(DeepLinkType.RUNES_MASTERIES, navigated.get(0).getType());
        assertEquals("64", navigated.get(0).getPayload());
    }

    @Test
    public void noLinkOrAnUnsupportedOneNavigatesNowhere() {
        assertEquals(false, openWith(null));
        assertEquals(false, openWith("https://lolsumo.page.link/?deeplink=tier_list/1"));
        // A champion_analytics link without an id segment is rejected, just like the unsupported
        // tier_list link.
        assertEquals(false, openWith("https://lolsumo.page.link/?deeplink=champion_analytics"));

        assertTrue(navigated.isEmpty());
    }
}
