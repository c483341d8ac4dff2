/*
 * Loads the info list from the repository on an IO thread and hands it to the view on the main
 * thread. Each subscription is collected, so clear can cancel pending loads. The constructor
 * registers the presenter with its view through deliver, and the view keeps that reference.
 */
package com.prinorix.bitcoin.ui.infos;

import com.prinorix.bitcoin.repository.BitcoinRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InfosPresenterImpl implements InfosPresenter {
    private final BitcoinRepository dataSource;
    private final InfosView view;

    private final CompositeDisposable disposables;

    public InfosPresenterImpl(BitcoinRepository dataSource, InfosView view) {
        this.dataSource = dataSource;
        this.view = view;
        // deliver runs before disposables is assigned, so a view whose deliver called loadInfos at
        // once would hit a null field; InfosFragment only stores the reference.
        this.view.deliver(this);

        this.disposables = new CompositeDisposable();
    }

    @Override
    public void loadInfos() {
        Disposable disposable = dataSource.getInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(infos -> {
                this.view.showInfos(infos);
            }, (e) -> {
                // Errors are only logged; the view gets no callback and keeps whatever list it
                // had.
                timber.log.Timber.e(e, "error in loadInfo");
            });
        disposables.add(disposable);
    }

    @Override
    public void clear() {
        // clear disposes the current subscriptions but leaves the container usable, so loadInfos
        // works again when the fragment's view is rebuilt.
        disposables.clear();
    }
}
