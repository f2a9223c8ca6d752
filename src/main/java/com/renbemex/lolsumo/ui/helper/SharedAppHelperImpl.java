/*
 * Checks whether a package is installed by asking the PackageManager for its info inside
 * Observable.fromCallable. The lookup therefore runs only on subscription, on the subscriber's
 * scheduler. A package that is found emits true, NameNotFoundException emits false, and any other
 * exception reaches the subscriber as onError.
 */
package com.renbemex.lolsumo.ui.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import com.renbemex.lolsumo.ui.share.ISharedAppHelper;

import io.reactivex.Observable;

/**
 * Tells whether an app (a messenger to share through) is installed, by its package name.
 */
public class SharedAppHelperImpl implements ISharedAppHelper {
    private final Context context;

    public SharedAppHelperImpl(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Boolean> checkAppExistence(final String packageName) {
        return Observable.fromCallable(() -> {
            try {
                // Flags 0 requests only the basic info; the returned value is ignored, and only
                // whether the call throws matters.
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        });
    }
}
