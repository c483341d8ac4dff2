package com.prinorix.bitcoin.ui.base;

import f.a.s.a;
import f.a.s.b;

public abstract class DisposableHost implements Clearable {
    /**
     * One container for the whole object. clear() and add() both act on it.
     */
    private a disposables = new a();

    @Override
    public void clear() {
        disposables.d();
    }

    public void add(b disposable) {
        disposables.c(disposable);
    }
}
