package com.prinorix.android.usefull.ui.ourapps;

import f.a.i_2;
import f.a.s.a;

import app.model.UsefulDb;
import account.repository.MaterialsRepository;
import app.model.apps.OurApps;

/**
 * Loads materials for one language, drops excluded ids and routes clicks to openApp. All
 * subscriptions share one container.
 */
public class AppsPresenter implements AppsView {
    private final AppsListView view;
    private final MaterialsRepository repository;

    private a disposables;

    public AppsPresenter(AppsListView view, MaterialsRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new a();
    }

    @Override
    public void showOurApps(OurApps ourApps) {
        String lang = ourApps.getLang();
        f.a.s.b disposable = repository.loadMaterials(lang)
                .k(f.a.x.a.a())
                .h(f.a.r.c.a.a())
                .l()
                .u(i_2::z)
                .s(app -> {
                    // Skip apps listed as excluded
                    return !ourApps.getExcludeIds().contains(app.getId());
                })
                .O()
                .i(items -> {
                            // A list that is empty after filtering also counts as empty. For
                            // example, if every loaded id is in the exclude list, the no-data text
                            // is shown.
                            if (items.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.showApps(items);
                            }
                        }, e -> {
                            view.showError(e);
                        }

                );
        disposables.c(disposable);
    }

    @Override
    public void bindItemClicks(i_2<UsefulDb> itemClicks) {
        f.a.s.b disposable = itemClicks.H(app -> {
            view.openApp(app);
        });
        disposables.c(disposable);
    }

    @Override
    public void refresh() {
        // Disposes every subscription, including the click binding. bindItemClicks must be called
        // again for clicks to work afterwards.
        disposables.d();
    }
}
