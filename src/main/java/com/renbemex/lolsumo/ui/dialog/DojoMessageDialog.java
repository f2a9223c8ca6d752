/*
 * Shows an error or info dialog whose layout, text, buttons and window size depend on the
 * ErrorType of a parcelable message. newInstance puts the message, and optionally two colors and
 * an OK flag, into the arguments. onCreate injects analytics through a fragment component built on
 * the host activity's component. onCreateView reads the arguments, then picks one layout and one
 * bind method for the type. onResume sizes the dialog window by the same type.
 */
package com.renbemex.lolsumo.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.di.BaseActivity;
import com.renbemex.lolsumo.di.DaggerFragmentComponent;
import com.renbemex.lolsumo.di.FragmentModule;
import com.renbemex.lolsumo.help.CustomerHelper;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage.ErrorType;

public class DojoMessageDialog extends DialogFragment {

    /**
     * Set by injection in onCreate. Only the learn-more click in the generic message uses it.
     */
    EventTracker analytics;

    /**
     * -1 means keep the layout's own color. An opaque white color also has the int value -1, so
     * passing it has the same effect as passing no color.
     */
    private int textColor = -1;
    private int titleColor = -1;
    /**
     * Becomes true when the argument is missing, as with the one-argument newInstance.
     */
    private boolean showOkButton;

    private DojoDialogMessage message;

    public DojoMessageDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TopAnimatingDialog);
        // The host activity must be a BaseActivity, or this cast throws. Injection happens here,
        // before any view that could use analytics is built.
        DaggerFragmentComponent.builder()
                .setAppComponent(((BaseActivity)getActivity()).getComponent())
                .setAppModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to come first, because message is null until the arguments are read.
        readArguments();

        final View view;
        // The constant is the receiver of equals, so a null error type matches no branch and falls
        // through to the generic message. A null message, however, throws here.
        if (ErrorType.API_ERROR.equals(message.getErrorType())) {
            view = inflater.inflate(R.layout.dialog_dojo_message_riot, container, false);
            bindRiotError(view);
        } else if (ErrorType.GAME_NOT_FOUND.equals(message.getErrorType())) {
            view = inflater.inflate(R.layout.dialog_game_not_found, container, false);
            bindGameNotFound(view);
        } else if (ErrorType.GAME_NOT_ACTIVE.equals(message.getErrorType())) {
            view = inflater.inflate(R.layout.dialog_game_not_active, container, false);
            bindGameNotActive(view);
        } else if (ErrorType.NETWORK.equals(message.getErrorType())) {
            view = inflater.inflate(R.layout.dialog_dojo_message, container, false);
            bindNetworkError(view);
        } else if (ErrorType.GAME_NOT_SUPPORTED.equals(message.getErrorType())) {
            view = inflater.inflate(R.layout.dialog_dojo_message, container, false);
            bindNotSupported(view);
        } else if (ErrorType.HELPER.equals(message.getErrorType())) {
            view = inflater.inflate(R.layout.dialog_helper_message, container, false);
            bindHelperMessage(view);
        } else {
            view = inflater.inflate(R.layout.dialog_dojo_message, container, false);
            bindGenericMessage(view);
        }

        return view;
    }

    /**
     * Ignores the message's own text and title and always shows the fixed not-supported string.
     */
    private void bindNotSupported(View view) {
        final TextView title = (TextView) view.findViewById(R.id.messageDialogTitle);
        final TextView textView = (TextView) view.findViewById(R.id.messageDialogMessage);
        final TextView learnMore = (TextView) view.findViewById(R.id.btnLearnMore);
        final TextView ok = (TextView) view.findViewById(R.id.btnOk);

        title.setVisibility(View.GONE);
        textView.setText(getResources().getString(R.string.error_not_supported));
        learnMore.setVisibility(View.GONE);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void bindNetworkError(final View view) {
        final TextView title = (TextView) view.findViewById(R.id.messageDialogTitle);
        final TextView textView = (TextView) view.findViewById(R.id.messageDialogMessage);
        final TextView learnMore = (TextView) view.findViewById(R.id.btnLearnMore);
        final TextView ok = (TextView) view.findViewById(R.id.btnOk);

        title.setVisibility(View.GONE);
        // The fixed no-internet text replaces the message's text. Of the two colors, only the text
        // color applies here, because the title is hidden.
        textView.setText(getResources().getString(R.string.error_no_internet));
        if (textColor != -1) {
            textView.setTextColor(textColor);
        }
        // The learn-more button is shown only for cancelable messages.
        learnMore.setVisibility(message.getCancelable() ? View.VISIBLE : View.GONE);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Shows the same guide hint as bindGameNotFound. The two differ only in their layouts and in
     * the window size set in onResume.
     */
    private void bindGameNotActive(View view) {
        TextView guideTxt = (TextView) view.findViewById(R.id.tv_guide_msg);
        guideTxt.setText(R.string.msg_guide_hint);

        Button button = (Button) view.findViewById(R.id.bt_got_it);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void bindGameNotFound(View view) {
        TextView guideTxt = (TextView) view.findViewById(R.id.tv_guide_msg);
        guideTxt.setText(R.string.msg_guide_hint);

        Button button = (Button) view.findViewById(R.id.bt_got_it);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Example: a message with an empty title, text "Oops" and cancelable false shows only "Oops",
     * with learn-more hidden. If the OK flag is also false, no button remains.
     */
    private void bindGenericMessage(final View container) {
        final TextView title = (TextView) container.findViewById(R.id.messageDialogTitle);
        final TextView messageView = (TextView) container.findViewById(R.id.messageDialogMessage);
        final TextView learnMore = (TextView) container.findViewById(R.id.btnLearnMore);
        final TextView ok = (TextView) container.findViewById(R.id.btnOk);

        if (TextUtils.isEmpty(message.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(message.getTitle());
            if (titleColor != -1) {
                title.setTextColor(titleColor);
            }
        }


        if (!TextUtils.isEmpty(message.getMessage())) {
            messageView.setText(message.getMessage());
        } else {
            // An empty or null message text falls back to the generic unexpected-error string.
            messageView.setText(getResources().getString(R.string.error_unexpected));
        }

        if (textColor != -1) {
            messageView.setTextColor(textColor);
        }

        learnMore.setVisibility(message.getCancelable() ? View.VISIBLE : View.GONE);

        // The click listener is attached only when the button is visible. A click logs the event,
        // opens the FAQ, and then closes the dialog.
        if (message.getCancelable()) {
            learnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    analytics.trackErrorLearnMoreClicked();
                    CustomerHelper.openFaqPage(getActivity());
                    dismissAllowingStateLoss();
                }
            });
        }

        if (!showOkButton) {
            ok.setVisibility(View.GONE);

        } else {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Helper messages have no buttons bound, so the dialog closes only in ways handled outside
     * this class. An empty message is shown as empty text, with no fallback.
     */
    private void bindHelperMessage(View view) {
        final TextView title = (TextView) view.findViewById(R.id.messageDialogTitle);
        final TextView messageView = (TextView) view.findViewById(R.id.messageDialogMessage);

        if (TextUtils.isEmpty(message.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(message.getTitle());
            if (titleColor != -1) {
                title.setTextColor(titleColor);
            }
        }

        messageView.setText(message.getMessage());

        if (textColor != -1) {
            messageView.setTextColor(textColor);
        }
    }

    private void bindRiotError(final View container) {
        final TextView txtMessage = (TextView) container.findViewById(R.id.txtDialogRiotMessage);
        final Button btnOk = (Button) container.findViewById(R.id.btnOkRiotError);

        txtMessage.setText(R.string.error_msg_riot);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * With the one-argument newInstance the color and OK keys are absent, so the defaults give
     * textColor -1, titleColor -1 and showOkButton true.
     */
    public void readArguments() {
        Bundle args = getArguments();
        message = args.getParcelable("PARAM_ERROR");
        textColor = args.getInt("PARAM_TEXT_COLOR", -1);
        titleColor = args.getInt("PARAM_TITLE_COLOR", -1);
        showOkButton = args.getBoolean("PARAM_SHOW_OK_BTN", true);
    }

    @Override
    public void onResume() {
        super.onResume();

        int width;
        int height;

        // Example: API_ERROR gets a fixed width and wrapping height, GAME_NOT_FOUND gets a fixed
        // width and a fixed height, and HELPER wraps both. Every other type, GAME_NOT_ACTIVE
        // included, gets error_message_w by wrapping height.
        if (ErrorType.API_ERROR.equals(message.getErrorType())) {
            width = getResources().getDimensionPixelSize(R.dimen.error_message_riot_w);
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (DojoDialogMessage.ErrorType.GAME_NOT_FOUND.equals(message.getErrorType())) {
            width = getResources().getDimensionPixelSize(R.dimen.reddit_dialog_w);
            height = getResources().getDimensionPixelSize(R.dimen.guide_hint_h);
        } else if (ErrorType.HELPER.equals(message.getErrorType())) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            width = getResources().getDimensionPixelSize(R.dimen.error_message_w);
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Runs after the dialog exists, so the window is available. Sizing has to happen here,
        // because the window layout is applied on show.
        getDialog().getWindow().setLayout(width, height);
    }

    public static DojoMessageDialog newInstance(DojoDialogMessage message) {
        DojoMessageDialog fragment = new DojoMessageDialog();

        Bundle args = new Bundle();
        args.putParcelable("PARAM_ERROR", message);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The colors come in title-then-text order, the reverse of the order in which they are stored.
     */
    public static DojoMessageDialog newInstance(final DojoDialogMessage message, int titleColor, int textColor, boolean showOkBtn) {
        DojoMessageDialog fragment = new DojoMessageDialog();

        final Bundle args = new Bundle();
        args.putParcelable("PARAM_ERROR", message);
        args.putInt("PARAM_TEXT_COLOR", textColor);
        args.putInt("PARAM_TITLE_COLOR", titleColor);
        args.putBoolean("PARAM_SHOW_OK_BTN", showOkBtn);

        fragment.setArguments(args);

        return fragment;
    }

}
