/*
 * Adapts OurAppsModule.providePresenter to Dagger's Factory interface. Each get draws a repository
 * from the provider and hands it, with the held module, to the static proxy. The module builds a
 * fresh presenter around its view, and a null result fails with the message shown.
 */
package app.di;

import account.repository.MaterialsRepository;
import com.prinorix.android.usefull.ui.ourapps.AppsView;

public final class OurAppsPresenterFactory implements dagger.internal.Factory<AppsView> {
    private final OurAppsModule module;

    private final javax.inject.Provider<MaterialsRepository> repositoryProvider;

    public OurAppsPresenterFactory(OurAppsModule module, javax.inject.Provider<MaterialsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static OurAppsPresenterFactory create(OurAppsModule module, javax.inject.Provider<MaterialsRepository> repositoryProvider) {
        return new OurAppsPresenterFactory(module, repositoryProvider);
    }

    /**
     * Proxies {@link OurAppsModule#providePresenter(MaterialsRepository)}.
     */
    public static AppsView providePresenter(OurAppsModule instance, MaterialsRepository repository) {
        // A new AppsPresenter is created on every call, and all of them share the one view
        // instance the module holds.
        AppsView presenter = instance.providePresenter(repository);
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public AppsView get() {
        return providePresenter(this.module, repositoryProvider.get());
    }
}
