/*
 * Only the error helper reaches BaseRestRepository, through its one-argument constructor; unlike
 * GameRestRepository, no ThreadExecutor is passed.
 */
package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.share.ShareRest;

/**
 * The share service of the superlatives screen, with the app's error handling. The screen holds it
 * but calls none of its services, so the ShareRest and the crash reporter it is given are not kept.
 */
public class GameServiceHelper extends BaseRestRepository {
    public GameServiceHelper(ShareRest shareRest, CrashReporter crashReporter, NetworkErrorHelper networkErrorHelper) {
        super(networkErrorHelper);
    }
}
