package com.renbemex.lolsumo.inject;

import com.renbemex.lolsumo.di.AppComponent2;
import com.renbemex.lolsumo.di.BaseActivity;

/**
 * An activity that injects itself through the activity component.
 */
public abstract class InjectableActivity extends BaseActivity {

    public AppComponent2 component() {
        return getComponent();
    }
}
