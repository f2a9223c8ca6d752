/*
 * Activity base that disposes every subscription added to disposables when the activity is
 * destroyed.
 */
package com.renbemex.lolsumo.di;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableActivity extends BaseActivity {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose is final: anything added to the container after this is disposed at once.
        disposables.dispose();
    }
}
