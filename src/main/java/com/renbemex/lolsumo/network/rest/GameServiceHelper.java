package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.share.ShareRest;

/**
 * The share service of the superlatives screen, over ShareRest with the app's error handling.
 * The screen holds it but calls none of its services.
 */
public class GameServiceHelper extends BaseRestRepository {
    private final ShareRest shareRest;
    private final CrashReporter crashReporter;

    public GameServiceHelper(ShareRest shareRest, CrashReporter crashReporter, NetworkErrorHelper networkErrorHelper) {
        super(networkErrorHelper);
        this.shareRest = shareRest;
        this.crashReporter = crashReporter;
    }
}
