/*
 * Fragment that only inflates the hints slider layout into its container without attaching it, so
 * the fragment manager can add the view itself.
 */
package com.renbemex.lolsumo.ui.lane;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;

public class HintsSliderFragment extends Fragment {
    public HintsSliderFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hints_slider, container, false);
    }
}
