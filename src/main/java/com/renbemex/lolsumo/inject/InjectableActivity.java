/*
 * Makes the activity component from BaseActivity public, so subclasses and their callers can
 * inject through it.
 */
package com.renbemex.lolsumo.inject;

import com.renbemex.lolsumo.di.BaseActivityComponent;
import com.renbemex.lolsumo.di.BaseActivity;

/**
 * An activity that injects itself through the activity component.
 */
public abstract class InjectableActivity extends BaseActivity {

    public BaseActivityComponent component() {
        return getComponent();
    }
}
