/*
 * Builds ACTION_SEND intents through one shared instance. The $default entry turns mask bits into
 * default arguments, then delegates to createShareIntent.
 */
package com.renbemex.lolsumo.ui;

import android.content.Intent;

/**
 * Builds the intent that shares a text (a link) with another app.
 */
public final class ShareIntentFactory {
    /**
     * The only instance; the private constructor keeps callers on it.
     */
    public static final ShareIntentFactory INSTANCE = new ShareIntentFactory();

    private ShareIntentFactory() {
    }

    /** subject may be null; type is the MIME type of the text. */
    public Intent createShareIntent(String text, String subject, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // With no subject, EXTRA_SUBJECT is left out entirely rather than put as null.
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        return intent;
    }

    /** Kotlin-style defaults: bit 2 leaves no subject, bit 4 shares plain text. */
    public static Intent createShareIntent$default(ShareIntentFactory factory, String text, String subject, String type,
                                                   int mask, Object marker) {
        // Example: mask 6 drops both the subject and type arguments, sharing the text with no
        // subject as text/plain; mask 0 passes both unchanged. marker is never read.
        return factory.createShareIntent(text, (mask & 2) != 0 ? null : subject, (mask & 4) != 0 ? "text/plain" : type);
    }
}
