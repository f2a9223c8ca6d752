/*
 * Consent screen contract: show loaded consent data or close, plus loading-view behaviour.
 */
package com.renbemex.lolsumo.ui.consent;

import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.ui.LoadingView;

public interface ConsentView extends LoadingView {

	void displayData(Consent consent);

	void dismiss();
}
