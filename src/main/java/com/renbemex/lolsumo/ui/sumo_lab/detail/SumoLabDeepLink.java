/*
 * Holds a champion id and builds the long share link from it on demand.
 */
package com.renbemex.lolsumo.ui.sumo_lab.detail;

import android.content.res.Resources;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkForShare;

/**
 * The shareable link to a champion's Sumo Lab detail; DeepLinkMapper reads it back.
 */
public final class SumoLabDeepLink implements DeepLinkForShare {
    private final String championId;
    private final Resources resources;

    public SumoLabDeepLink(String championId, Resources resources) {
        this.championId = championId;
        this.resources = resources;
    }

    @Override
    public String getLongLink() {
        // The id fills the format argument of the sumo_lab_deep_link string resource, so the
        // link's shape comes from the app's resources.
        return resources.getString(R.string.sumo_lab_deep_link, championId);
    }
}
