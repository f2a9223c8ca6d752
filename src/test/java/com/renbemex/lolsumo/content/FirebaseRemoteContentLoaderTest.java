/*
 * Builds a FirebaseRemoteContentLoader over Remote Config with only the XML defaults set. It then
 * reads one long key and one string key without any fetch.
 */
package com.renbemex.lolsumo.content;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renbemex.lolsumo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class FirebaseRemoteContentLoaderTest {

    @Test
    public void unfetchedKeysReadTheirDefaultsFromTheXml() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.dynamic_content_defaults);
        IRemoteContentLoader loader = new FirebaseRemoteContentLoader(remoteConfig);

        TestObserver<Long> sessions = loader.loadLongContent("sessions_to_show_pro_upsell").test();
        TestObserver<String> testimonials = loader.loadStringContent("testimonials").test();
        // Idling the main looper lets pending main-thread work finish before the values are
        // asserted.
        ShadowLooper.idleMainLooper();

        // Both values must equal what dynamic_content_defaults holds for these keys.
        sessions.assertValue(5L);
        testimonials.assertValue("[]");
    }
}
