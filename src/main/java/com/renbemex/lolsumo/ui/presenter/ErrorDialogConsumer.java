/*
 * Reports a failed match-detail stream on its view as a generic dialog. Whatever Throwable
 * arrives, the dialog message is always built with ErrorType.OTHER.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.ui.match_detail.MatchDetailView;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

import io.reactivex.functions.Consumer;

final class ErrorDialogConsumer<T> implements Consumer {
    final MatchDetailView view;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // The cast assumes only Throwables reach this consumer, as they do when it is passed as
        // the onError handler.
        showError((Throwable) obj);
    }

    public final void showError(Throwable error) {
        this.view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.OTHER));
    }

    ErrorDialogConsumer(MatchDetailView matchDetailView) {
        this.view = matchDetailView;
    }
}
