/*
 * Drives the More screen, the policy page and the developer console as Robolectric activities.
 * Each click is followed through the intent it starts, via nextStarted, into the next activity
 * built from that intent. One test follows a mailto link through the policy page's WebViewClient
 * into a mail intent. The other saves the custom server URL to the app's preferences, reloads it
 * and clears it.
 */
package com.renbemex.lolsumo.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.DevConsoleActivity;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.CustomUrlDialog;
import com.renbemex.lolsumo.ui.info.InfoTextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.Map;

/**
 * The More page opens the payment policy, whose mail links go to a mail app; the
 * developer console sets the server URL.
 */
public class MoreScreensTest extends ScreenTest {

    @Test
    public void thePaymentPolicyOpensFromMoreAndMailLinksLeaveIt() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The version line must begin with the version label.
        assertTrue(((TextView) more.findViewById(R.id.moreVersion)).getText().toString().startsWith(more.getString(R.string.version)));
        more.findViewById(R.id.morePaymentPolicy).performClick();
        Intent policy = nextStarted(more);

        InfoTextActivity info = Robolectric.buildActivity(InfoTextActivity.class, policy).setup().get();
        WebView page = info.findViewById(R.id.content_text);
        // The shadow WebView records the URL the page loaded, so the policy address can be checked
        // without a network.
        assertEquals("https://info-pages.example/android/en/payment_policy.html", shadowOf(page).getLastLoadedUrl());

        Uri mail = Uri.parse("mailto:support@example.org?subject=Pro");
        // Only getUrl matters here; the other request methods return fixed values. A true result
        // means the WebView does not load the link and the client handles it, here by starting the
        // mail intent read next.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return mail; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));
        Intent email = nextStarted(info);
        // The mailto address becomes the first EXTRA_EMAIL entry, and the subject query parameter
        // becomes EXTRA_SUBJECT.
        assertEquals("support@example.org", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Pro", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theDeveloperConsoleSetsAndClearsTheServerUrl() throws Exception {
        DevConsoleActivity console = Robolectric.buildActivity(DevConsoleActivity.class).setup().get();
        // The console's info text must include the app's package name.
        assertTrue(((TextView) console.findViewById(R.id.devConsoleInfo)).getText().toString().contains(console.getPackageName()));
        console.findViewById(R.id.devConsoleCustomUrl).performClick();
        Intent custom = nextStarted(console);

        CustomUrlDialog dialog = Robolectric.buildActivity(CustomUrlDialog.class, custom).setup().get();
        // The backend stand-in on this machine.
        String url = System.getProperty("lolsumo.base_url");
        ((EditText) dialog.findViewById(R.id.customUrlInput)).setText(" " + url + " ");
        dialog.findViewById(R.id.customUrlSave).performClick();
        // Saving closes the dialog.
        assertTrue(dialog.isFinishing());
        assertEquals(url, app().preferencesController().getString(CustomUrlDialog.KEY_CUSTOM_URL));

        // Reopened with the same intent, the dialog must prefill the stored URL.
        CustomUrlDialog again = Robolectric.buildActivity(CustomUrlDialog.class, custom).setup().get();
        EditText input = again.findViewById(R.id.customUrlInput);
        assertEquals(url, input.getText().toString());
        // Saving an empty field removes the key instead of storing an empty value.
        input.setText("");
        again.findViewById(R.id.customUrlSave).performClick();
        assertTrue(!app().preferencesController().contains(CustomUrlDialog.KEY_CUSTOM_URL));
    }
}
