/*
 * Shows the time left until a date and refreshes it every second. startCountdown cancels any
 * running timer, shows the value at once, then starts a CountDownTimer that redraws on each tick
 * and at the end. Detaching from the window cancels the timer.
 */
package com.renbemex.lolsumo.ui.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.renbemex.lolsumo.ui.model.RemainingTime;
import com.renbemex.lolsumo.ui.util.DateUtil;

import java.util.Date;
import java.util.Locale;

/**
 * Counts down each second to a date, as days, hours, minutes and seconds.
 */
public class CountDownView extends AppCompatTextView {
    private CountDownTimer timer;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(final Date end) {
        if (timer != null) {
            timer.cancel();
        }
        show(end);
        // The duration is clamped at zero, so a past date gives an immediate finish with one last
        // redraw.
        timer = new CountDownTimer(Math.max(0L, end.getTime() - System.currentTimeMillis()), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(end);
            }

            @Override
            public void onFinish() {
                show(end);
            }
        }.start();
    }

    private void show(Date end) {
        RemainingTime left = DateUtil.INSTANCE.remainingTime(end);
        // Each part is zero-padded to two digits: 1 day, 2 h, 3 min and 4 s show as "01 : 02 : 03
        // : 04".
        setText(String.format(Locale.getDefault(), "%02d : %02d : %02d : %02d",
                left.getDays(), left.getHours(), left.getMinutes(), left.getSeconds()));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
