/*
 * Decides, on the thread supplied by the ThreadExecutor, whether a what's-new notice applies to
 * the running app version. The check compares the running version with the version name stored in
 * preferences and then overwrites that stored name. Each call therefore changes the state the next
 * call compares against.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.AppSumoVersion;
import com.renbemex.lolsumo.persistence.PreferencesController;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class WhatsNewInteractor
    extends BaseInteractor
    implements IWhatsNewInteractor {

    private final PreferencesController sharedPrefController;

    private boolean currentHasNewFeature;

    public WhatsNewInteractor(PreferencesController sharedPrefController,
                              ThreadExecutor executor) {
        super(executor);
        this.sharedPrefController = sharedPrefController;
    }

    @Override
    public Observable<Boolean> versionHasNewFeature(String currentVersion) {
        // fromCallable defers the check, so the preference reads and writes happen on
        // subscription, on the executor's thread, not when this method is called.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override public Boolean call() {
                return hasNewFeature();
            }

            boolean hasNewFeature(){
                return versionHasNewFeature2(currentVersion);
            }

        }).compose(WhatsNewInteractor.this.<Boolean>subscribeOn());
    }

    private boolean versionHasNewFeature2(String currentVersion) {

        // The version check runs first, so the current version is recorded even when
        // currentHasNewFeature is false.
        boolean hasNewFeature = isCurrentVersionNewer(currentVersion) && currentHasNewFeature;
        return hasNewFeature;
    }

    // Compares against the stored version name and then stores the current one.
    private boolean isCurrentVersionNewer(String currentVersion) {

        // Removes any value under the separate "version" key; only "versionName" is read below.
        if (sharedPrefController.contains("version")){
            sharedPrefController.remove("version");
        }

        String s = null;
        // With no stored name this is false, and no AppSumoVersion is built.
        boolean isNewer = ((s = sharedPrefController.getString("versionName")) != null &&
                          (new AppSumoVersion(s)).isVersionNewer(currentVersion));

        // Stored after the comparison so that this call compares against the previous value.
        sharedPrefController.putString("versionName", currentVersion);

        return isNewer;
    }
}
