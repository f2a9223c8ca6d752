/*
 * Counts app sessions in preferences under the COUNT_SESSION key: each startSession call adds one,
 * and getSessionCount reads the total.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.persistence.PreferencesController;

public final class SessionInteractor
implements ISessionInteractor {
    private final String COUNT_SESSION;
    private final PreferencesController preferencesController;

    @Override
    public void startSession() {
        // The first start stores 1; each later start reads the stored count, adds one and writes
        // it back, so three starts leave 3.
        if (this.preferencesController.contains(this.COUNT_SESSION)) {
            this.preferencesController.putLong(this.COUNT_SESSION, this.preferencesController.getLong(this.COUNT_SESSION) + 1L);
        } else {
            this.preferencesController.putLong(this.COUNT_SESSION, 1L);
        }
    }

    @Override
    public long getSessionCount() {
        // With no stored count this returns 1, so the count reads 1 both before the first
        // startSession and after it.
        return this.preferencesController.contains(this.COUNT_SESSION) ? this.preferencesController.getLong(this.COUNT_SESSION) : 1L;
    }

    public SessionInteractor(PreferencesController preferencesController) {
        this.preferencesController = preferencesController;
        this.COUNT_SESSION = "COUNT_SESSION";
    }
}
