package com.renbemex.lolsumo.inject;

import com.renbemex.lolsumo.di.DaggerBaseFragment;

/**
 * A fragment driven by a presenter; it injects itself through createComponent().
 */
public abstract class PresenterFragment extends DaggerBaseFragment {
}
