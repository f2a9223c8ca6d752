/*
 * Shows the token-entry step of login and reports its input through two PublishSubjects. One emits
 * whether the typed token has exactly four characters; the other emits true when the keyboard's
 * Done action is pressed. A hosting screen subscribes through the getters. A NumberSent analytics
 * event is sent each time the view is created.
 */
package com.renbemex.lolsumo.ui.account;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.firebase.AccountEvent;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.DisposableFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LoginTokenFragment extends DisposableFragment
{
    /**
     * Gets a value on every text change, including the current text when binding starts; a
     * PublishSubject keeps nothing for late subscribers.
     */
    private io.reactivex.subjects.PublishSubject<Boolean> tokenValid = io.reactivex.subjects.PublishSubject.create();

    private io.reactivex.subjects.PublishSubject<Boolean> submitEvents = io.reactivex.subjects.PublishSubject.create();

    AnalyticsEventTracker<AnalyticsEvent> analyticsTracker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup container2 = (ViewGroup) inflater.inflate(R.layout.fragment_login_token, container, false);
        // Injection must come before the next line, which uses analyticsTracker.
        getComponent().inject(this);
        analyticsTracker.sendEvent(new AccountEvent.NumberSent());
        bindInput(container2);
        return container2;
    }

    private void bindInput(ViewGroup container)
    {
        EditText token = (EditText) container.findViewById(R.id.inputToken);
        RxTextView.textChanges(token).map(new Function<CharSequence, Boolean>() {
            @NonNull
            @Override
            public Boolean apply(@NonNull CharSequence value) {
                // Only exactly four characters count: "123" and "12345" give false, "1234" gives
                // true.
                return value.length() == 4;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean value) {
                tokenValid.onNext(value);
            }
        });

        token.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done emits a submit; Next and other actions are still consumed by the true
                // return below but send nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitEvents.onNext(true);
                }
                return true;
            }
        });
    }

    /**
     * Subscribe before onCreateView runs to see the value for the initial empty text.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> getTokenValid()
    {
        return tokenValid;
    }

    public io.reactivex.subjects.PublishSubject<Boolean> getSubmitEvents()
    {
        return submitEvents;
    }
}
