/*
 * Implementers expose a single value, the full link, as the input to sharing.
 */
package com.renbemex.lolsumo.deeplink.sharing;

/**
 * Something the user shares as a link; DeepLinkService.createShareableLink shortens its long link.
 */
public interface DeepLinkForShare {
    String getLongLink();
}
