/*
 * Opens fixed web pages from an activity by sending a view intent, so whichever installed app
 * handles the link shows it.
 */
package com.renbemex.lolsumo.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class CustomerHelper {

    public static void openSubreddit(Activity activity) {
        try {
            Uri uri= Uri.parse("http://m.reddit.com/r/lolsumo");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        catch (Exception e) {
            // Any exception from starting the activity, such as no app able to handle the intent,
            // is only logged at debug level, so the caller never sees it.
            Log.d("CustomerHelper", e.getMessage());
        }
    }

    public static void openFaqPage(Activity activity) {
        try {
            Uri uri= Uri.parse("http://m.reddit.com/r/lolsumo/comments/45eonp/lolsumo_support_and_frequently_asked_questions_faq/");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        catch (Exception e) {
            Log.d("CustomerHelper", e.getMessage());
        }
    }

}
