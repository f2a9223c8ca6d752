/*
 * Shows the phone-entry step of login and reports its input through two PublishSubjects. One emits
 * whether the typed number is long enough; the other emits true when the keyboard's Next action is
 * pressed. A hosting screen reads both through the getters and decides when to move on. A login
 * analytics event is sent each time the view is created.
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

public class LoginPhoneFragment extends DisposableFragment
{
    /**
     * A PublishSubject replays nothing, so a subscriber added after the view is bound misses the
     * value already sent for the current text.
     */
    private io.reactivex.subjects.PublishSubject<Boolean> phoneValid = io.reactivex.subjects.PublishSubject.create();

    private io.reactivex.subjects.PublishSubject<Boolean> submitEvents = io.reactivex.subjects.PublishSubject.create();

    AnalyticsEventTracker<AnalyticsEvent> analyticsTracker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup container2 = (ViewGroup) inflater.inflate(R.layout.fragment_login_phone, container, false);
        // Injection must come before the next line, which reads analyticsTracker.
        getComponent().inject(this);
        analyticsTracker.sendEvent(new AccountEvent.Login());
        bindInput(container2);
        return container2;
    }

    private void bindInput(ViewGroup container)
    {
        EditText phone = (EditText) container.findViewById(R.id.inputPhone);
        RxTextView.textChanges(phone).map(new Function<CharSequence, Boolean>() {
            @NonNull
            @Override
            public Boolean apply(@NonNull CharSequence value) {
                // Seven or more characters count as valid: "555123" gives false and "5551234"
                // gives true. Only the length is checked, not which characters were typed.
                return value.length() >= 7;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean value) {
                phoneValid.onNext(value);
            }
        });

        phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    submitEvents.onNext(true);
                }
                // Returns true for every action, so the editor consumes all of them, but only Next
                // emits a submit event.
                return true;
            }
        });
    }

    /**
     * Callers should subscribe before onCreateView runs to see the first validity value.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> getPhoneValid()
    {
        return phoneValid;
    }

    public io.reactivex.subjects.PublishSubject<Boolean> getSubmitEvents()
    {
        return submitEvents;
    }
}
