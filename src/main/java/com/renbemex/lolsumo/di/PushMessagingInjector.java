package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.push.PushMessagingService;

/**
 * Injector for the push messaging service
 */
public interface PushMessagingInjector {

    /**
     * Injects required member beans into the INSTANCE.
     */
    void inject(PushMessagingService instance);

}
