package com.renbemex.lolsumo.inject;

import com.renbemex.lolsumo.di.DisposableFragment;

/**
 * An injectable fragment whose subscriptions are disposed with its view.
 */
public abstract class InjectableReactiveFragment extends DisposableFragment {
}
