/*
 * Fragment base that collects RxJava subscriptions and disposes them when the fragment's view is
 * destroyed.
 */
package com.renbemex.lolsumo.di;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableFragment extends BaseFragment {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Takes any number of disposables and skips null entries instead of adding them.
     */
    protected void addDisposables(Disposable... disposables) {
        for (Disposable disposable: disposables) {
            if (disposable != null) {
                this.disposables.add(disposable);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Uses clear, not dispose, so the container still accepts subscriptions after the view is
        // created again.
        disposables.clear();
        super.onDestroyView();
    }
}
