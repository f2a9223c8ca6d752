/*
 * Fragment that inflates the skill indicator layout and offers show() to code in this package,
 * which makes the view visible. show() does nothing while the fragment has no view, that is,
 * before onCreateView has run or after its view is destroyed.
 */
package com.renbemex.lolsumo.ui.lane;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;

public class SkillIndicatorFragment extends Fragment {
    public SkillIndicatorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skill_indicator, container, false);
    }

    /**
     * Makes the fragment's view visible.
     */
    void show() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
