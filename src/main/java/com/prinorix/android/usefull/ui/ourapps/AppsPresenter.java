/*
 * Loads materials for the language in OurApps from MaterialsRepository, drops excluded entries and
 * sends the result to the view. It also forwards tapped items to view.openApp. Both subscriptions
 * go into one CompositeDisposable, which refresh clears.
 */
package com.prinorix.android.usefull.ui.ourapps;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import app.model.UsefulDb;
import account.repository.MaterialsRepository;
import app.model.apps.OurApps;

public class AppsPresenter implements AppsView {
    private final AppsListView view;
    private final MaterialsRepository repository;

    private CompositeDisposable disposables;

    public AppsPresenter(AppsListView view, MaterialsRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
    }

    @Override
    public void showOurApps(OurApps ourApps) {
        String lang = ourApps.getLang();
        // The loaded list is flattened into single items, filtered and regathered into one list.
        // For example, loaded [a, b, c] with b excluded gives [a, c]. If every item is excluded,
        // showEmpty is called. observeOn comes before the flattening, so the filter runs on the
        // main thread.
        io.reactivex.disposables.Disposable disposable = repository.loadMaterials(lang)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(app -> {
                    // Skip apps listed as excluded
                    return !ourApps.getExcludeIds().contains(app.getId());
                })
                .toList()
                .subscribe(items -> {
                            if (items.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.showApps(items);
                            }
                        }, e -> {
                            view.showError(e);
                        }

                );
        disposables.add(disposable);
    }

    @Override
    public void bindItemClicks(Observable<UsefulDb> itemClicks) {
        // Each tapped item is passed straight to the view.
        io.reactivex.disposables.Disposable disposable = itemClicks.subscribe(app -> {
            view.openApp(app);
        });
        disposables.add(disposable);
    }

    @Override
    public void refresh() {
        // Cancels both the load and the click binding. bindItemClicks must be called again
        // afterwards.
        disposables.clear();
    }
}
