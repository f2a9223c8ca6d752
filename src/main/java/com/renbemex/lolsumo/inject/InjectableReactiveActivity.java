/*
 * Makes the component of DisposableActivity public through component(), so subclasses can inject
 * themselves through it.
 */
package com.renbemex.lolsumo.inject;

import com.renbemex.lolsumo.di.BaseActivityComponent;
import com.renbemex.lolsumo.di.DisposableActivity;

/**
 * An injectable activity whose subscriptions are disposed with it.
 */
public abstract class InjectableReactiveActivity extends DisposableActivity {

    public BaseActivityComponent component() {
        return getComponent();
    }
}
