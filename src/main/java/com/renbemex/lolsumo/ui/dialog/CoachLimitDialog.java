/*
 * Shows a no-title dialog that tells the user how much time is left on a limit. The text arrives
 * as a bundle argument set by newInstance and is read back in onCreateView. The dialog offers two
 * actions: dismiss it, or open the offer screen and then dismiss.
 */
package com.renbemex.lolsumo.ui.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.offer.OfferActivity;

public class CoachLimitDialog extends DialogFragment {

    /**
     * Filled from the arguments bundle in onCreateView, and only ever shown as text.
     */
    private String remainingTime;

    public CoachLimitDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.NoTitleTransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before bindViews, because bindViews puts remainingTime into the time
        // label.
        loadArguments();
        View view = inflater.inflate(R.layout.dialog_coach_limit, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        final TextView txtTime = (TextView) view.findViewById(R.id.txtCoachLimitTime);
        final TextView laterButton = (TextView) view.findViewById(R.id.tvNotNow);
        final Button proButton = (Button) view.findViewById(R.id.btnLearnMore);

        bindMessage(view);

        txtTime.setText(remainingTime);

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Dismissing while allowing state loss avoids the exception a normal dismiss
                // throws once the host has saved its state.
                dismissAllowingStateLoss();
            }
        });

        proButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(getActivity(), OfferActivity.class);
                // With FORWARD_RESULT, OfferActivity's result goes to whoever started the host
                // activity for a result, not to the host itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                dismissAllowingStateLoss();
            }
        });
    }

    private void bindMessage(View view) {
        TextView proMsg = (TextView) view.findViewById(R.id.tvMsgGetProCoaching);

        String msg = getString((R.string.msg_get_pro_coaching));

        proMsg.setText(msg);
    }

    public void loadArguments() {
        Bundle args = getArguments();
        // Throws NullPointerException if the fragment was built without arguments, so create it
        // through newInstance. A missing key gives null, and the label is then left empty.
        remainingTime = args.getString("PARAM_REMAINING_TIME");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Use this factory instead of the constructor, so the arguments survive when the fragment is
     * recreated.
     */
    public static CoachLimitDialog newInstance(final String remainingTime) {
        CoachLimitDialog fragment = new CoachLimitDialog();

        final Bundle args = new Bundle();
        args.putString("PARAM_REMAINING_TIME", remainingTime);
        fragment.setArguments(args);

        return fragment;
    }
}
