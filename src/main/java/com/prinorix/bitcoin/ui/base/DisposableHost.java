/*
 * Collects RxJava subscriptions in one CompositeDisposable. clear() disposes all of them but
 * leaves the container usable, so add() still works afterwards.
 */
package com.prinorix.bitcoin.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DisposableHost implements Clearable {
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void clear() {
        disposables.clear();
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }
}
