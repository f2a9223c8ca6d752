/*
 * Base fragment that builds a FragmentComponent on first use and caches it, parented on the host
 * activity's component and given a FragmentModule for itself.
 */
package com.renbemex.lolsumo.di;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class BaseFragment extends Fragment {

    private FragmentComponent component;

    private BaseActivityComponent activityComponent;

    public FragmentComponent getComponent() {
        if (component == null) {
            component = buildComponent();
        }
        return component;
    }

    private FragmentComponent buildComponent() {
        // A non-null activityComponent takes precedence; otherwise the fragment must be attached
        // to a BaseActivity, or the cast or the getComponent call fails.
        FragmentActivity activity = getActivity();

        return DaggerFragmentComponent.builder()
                .setAppComponent(activityComponent != null ? activityComponent : ((BaseActivity)activity).getComponent())
                .setAppModule(new FragmentModule(this))
                .build();
    }
}
