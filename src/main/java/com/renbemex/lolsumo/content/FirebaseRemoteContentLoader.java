/*
 * Loads string, boolean and long values from Firebase Remote Config, each wrapped in an RxJava
 * Single. Each subscription starts a fetch that uses the shared cache expiry. When the fetch
 * finishes, the fetched values are activated only if it succeeded, and then the value is read and
 * emitted either way. A failed fetch therefore still succeeds, emitting whatever the config
 * already holds. Only string lookups swap the key for a language-specific one.
 */
package com.renbemex.lolsumo.content;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Locale;

public final class FirebaseRemoteContentLoader implements IRemoteContentLoader {
    /**
     * All three loaders fetch, activate and read through this one instance.
     */
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    // 12 hours
    private static long cacheExpirationSeconds = 43200L;
    /**
     * Handle for the cache expiry, which the loaders read on each fetch.
     */
    @Deprecated
    public static final FirebaseRemoteContentLoader.Companion Companion = new FirebaseRemoteContentLoader.Companion();

    @Override
    public Single<String> loadStringContent(final String key) {
        // The work runs lazily: nothing is fetched until the Single is subscribed, and each
        // subscription fetches again.
        Single<String> single = Single.create((new SingleOnSubscribe<String>() {
            @Override
            public final void subscribe(SingleEmitter<String> subscriber) {
                // The expiry lets a recent fetch be served from cache, so a second call within the
                // expiry window need not go to the network.
                FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().fetch(Companion.getCacheExpirationSeconds()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> it) {
                        // Activation only follows a successful fetch. Without it the newly fetched
                        // values would not be visible to getString.
                        if(it.isSuccessful()) {
                            FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().activateFetched();
                        }

                        // Emits on success and on failure alike; this Single never reports an
                        // error.
                        subscriber.onSuccess(FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().getString(FirebaseRemoteContentLoader.this.internationalizedContentKey(key)));
                    }
                });
            }
        }));
        return single;
    }

    // Korean content is stored under its own key with a "_<language>" suffix
    private final String internationalizedContentKey(String key) {
        String language = Locale.getDefault().getLanguage();
        String koreanLanguage = Locale.KOREAN.getLanguage();
        // Example: with a key of "banner" the result is "banner_ko" when the default locale
        // language is "ko", and just "banner" for "en" or any other language.
        return !language.equals(koreanLanguage)?key:key+"_"+language;
    }

    @Override
    public Single<Boolean> loadBooleanContent(final String key) {
        Single<Boolean> single = Single.create((new SingleOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(SingleEmitter<Boolean> subscriber) {
                FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().fetch(Companion.getCacheExpirationSeconds()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> it) {
                        if(it.isSuccessful()) {
                            FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().activateFetched();
                        }

                        // Uses the raw key, so boolean values have no language-specific variant.
                        subscriber.onSuccess(Boolean.valueOf(FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().getBoolean(key)));
                    }
                });
            }
        }));
        return single;
    }

    @Override
    public Single<Long> loadLongContent(final String key) {
        Single<Long> single = Single.create((new SingleOnSubscribe<Long>() {
            @Override
            public final void subscribe(SingleEmitter<Long> subscriber) {
                FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().fetch(Companion.getCacheExpirationSeconds()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public final void onComplete(Task<Void> it) {
                        if(it.isSuccessful()) {
                            FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().activateFetched();
                        }

                        // As with booleans, the key is used unchanged.
                        subscriber.onSuccess(Long.valueOf(FirebaseRemoteContentLoader.this.getFirebaseRemoteConfig().getLong(key)));
                    }
                });
            }
        }));
        return single;
    }

    public final FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return this.firebaseRemoteConfig;
    }

    public FirebaseRemoteContentLoader(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    static {
        // Sets the same value as the field initializer, so the expiry stays at 43200 seconds.
        cacheExpirationSeconds = 43200L;
    }

    private static final class Companion {
        /**
         * Gives the loaders access to the private static expiry field.
         */
        public final long getCacheExpirationSeconds( ) {
            return FirebaseRemoteContentLoader.cacheExpirationSeconds;
        }

        private Companion( ) {
        }
    }
}
