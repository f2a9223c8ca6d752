/*
 * Card showing an error message and a refresh button; pressing the button calls the registered
 * OnRetryListener. Every constructor chains to the three-argument one, which inflates the
 * card_error layout into this view and wires up the button.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;

public class ErrorCardView extends RelativeLayout {
    TextView errorText;
    ImageButton retryButton;
    OnRetryListener retryListener;

    public interface OnRetryListener {
        public void onRetry();
    }

    public ErrorCardView(Context context) {
        this(context, null);
    }

    public ErrorCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot set to true the inflated layout becomes children of this
        // RelativeLayout, so the findViewById calls below find its views.
        LayoutInflater.from(context).inflate(R.layout.card_error, this, true);

        errorText = (TextView) findViewById(R.id.tv_error_msg);
        retryButton = (ImageButton) findViewById(R.id.btn_refresh);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after construction still
                // takes effect; without one, clicks do nothing.
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
    }

    /**
     * Sets the error text.
     * @param text the error message
     */
    public void setErrorText(String text) {
        errorText.setText(text);
    }

    /**
     * Replaces any earlier listener; passing null turns retry clicks off.
     */
    public void setOnRetryListener(OnRetryListener listener) {
        retryListener = listener;
    }
}
