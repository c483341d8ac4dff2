package com.prinorix.bitcoin.ui.infos;

import com.prinorix.bitcoin.repository.BitcoinRepository;

import f.a.s.a;
import f.a.s.b;

public class InfosPresenterImpl implements InfosPresenter {
    private final BitcoinRepository dataSource;
    private final InfosView view;

    private final a disposables;

    public InfosPresenterImpl(BitcoinRepository dataSource, InfosView view) {
        this.dataSource = dataSource;
        this.view = view;
        // deliver runs before disposables is assigned. The view must not call loadInfos from
        // inside deliver.
        this.view.deliver(this);

        this.disposables = new a();
    }

    /**
     * Each call adds a new subscription. Repeated calls pile up until clear.
     */
    @Override
    public void loadInfos() {
        b disposable = dataSource.getInfo()
            .M(f.a.x.a.a())
            .D(f.a.r.c.a.a())
            .I(infos -> {
                this.view.showInfos(infos);
            }, (e) -> {
                j.a.a.b(e, "error in loadInfo");
            });
        disposables.c(disposable);
    }

    @Override
    public void clear() {
        disposables.d();
    }
}
