/*
 * Checks NotificationDataMapper, which turns a raw push into a PushDeepLink. The raw push is a
 * notification builder plus a message with a data map. The map() helper builds the data map and
 * runs the mapper. It asserts that the outer link is PUSH_NOTE and returns the payload info. The
 * reminder value picks the info type and which data keys are read. The message's second text
 * becomes the info title.
 */
package com.renbemex.lolsumo.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.NotificationCompat;

import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import com.renbemex.lolsumo.deeplink.model.PushDeepLink;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLink;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLinkData;
import com.renbemex.lolsumo.push.model.NotificationMessage;
import com.renbemex.lolsumo.push.model.ProFounderPushInfo;
import com.renbemex.lolsumo.push.model.PushNotificationInfo;
import com.renbemex.lolsumo.push.model.WeeklyPushInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class NotificationDataMapperTest {

    /**
     * pairs is read as key, value, key, value, so an odd count throws at pairs[i + 1]. Reminder is
     * put first, so a pair keyed reminder would overwrite it.
     */
    private PushNotificationInfo map(String reminder, String... pairs) {
        Map<String, String> data = new HashMap<>();
        data.put("reminder", reminder);
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        // NotificationCompat.Builder needs a Context, supplied by Robolectric's application.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), "lolsumo");
        PushDeepLink link = (PushDeepLink) new NotificationDataMapper().transform(
                new RawPushDeepLink(new RawPushDeepLinkData(builder, new NotificationMessage("LoL Sumo", "Your recap", data))));
        // Whatever the reminder, the outer link type is PUSH_NOTE; the screen to open is carried
        // by the payload info.
        assertEquals(DeepLinkType.PUSH_NOTE, link.getType());
        return link.getPayload().getInfo();
    }

    @Test
    public void eachPushTypeNamesTheScreenItOpens() {
        // The id and week values stay strings. The title comes from the message's second text,
        // "Your recap", not its first.
        WeeklyPushInfo weekly = (WeeklyPushInfo) map("performance-recap-reminder", "id", "42", "week", "7");
        assertEquals(DeepLinkType.WEEKLY_PERFORMANCE, weekly.getType());
        assertEquals("42", weekly.getId());
        assertEquals("7", weekly.getWeek());
        assertEquals("Your recap", weekly.getTitle());

        // The date string is read as epoch milliseconds, so 1500000000000 becomes a Date with that
        // exact getTime().
        ProFounderPushInfo founder = (ProFounderPushInfo) map("founder-current-reminder", "date", "1500000000000");
        assertEquals(1500000000000L, founder.getDate().getTime());

        // guide-reminder maps to GAME and standard maps to PUSH_NOTE. Both none and an
        // unrecognized value map to NOT_SUPPORTED rather than throwing.
        assertEquals(DeepLinkType.GAME, map("guide-reminder").getType());
        assertEquals(DeepLinkType.PUSH_NOTE, map("standard").getType());
        assertEquals(DeepLinkType.NOT_SUPPORTED, map("none").getType());
        assertEquals(DeepLinkType.NOT_SUPPORTED, map("something-new").getType());
    }
}
