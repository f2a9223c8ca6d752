/*
 * Holds a lookup array indexed by StartupRedirect ordinal that gives each of four redirects a case
 * number from 1 to 4. Any constant not listed keeps the value 0.
 */
package com.renbemex.lolsumo.ui.router;

import kotlin.Metadata;

import com.renbemex.lolsumo.domain.model.StartupRedirect;

@Metadata
public final class StartupRedirectMapping {
    /**
     * Sized from values().length, so an ordinal from a newly added constant stays in range.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$StartupRedirect = new int[StartupRedirect.values().length];

    static {
        $SwitchMap$com$renbemex$lolsumo$domain$model$StartupRedirect[StartupRedirect.NO_SUMMONER.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$StartupRedirect[StartupRedirect.MAIN.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$StartupRedirect[StartupRedirect.WHATS_NEW.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$StartupRedirect[StartupRedirect.CONSENT.ordinal()] = 4;
    }

    public StartupRedirectMapping() {
        super();
    }
}
