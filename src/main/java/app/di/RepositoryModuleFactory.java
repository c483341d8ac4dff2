package app.di;

import account.repository.MaterialsRepository;
import android.content.Context;
import d.c.c.f_2;

/**
 * Each get() asks both providers again and calls the module, so every call yields a new
 * repository; nothing here caches it.
 */
public final class RepositoryModuleFactory implements e.a.b<MaterialsRepository> {
    private final RepositoryModule module;

    private final g.a.a<Context> contextProvider;

    private final g.a.a<f_2> settingsProvider;

    public RepositoryModuleFactory(RepositoryModule module, g.a.a<Context> contextProvider, g.a.a<f_2> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RepositoryModuleFactory create(RepositoryModule module, g.a.a<Context> contextProvider, g.a.a<f_2> settingsProvider) {
        return new RepositoryModuleFactory(module, contextProvider, settingsProvider);
    }

    /**
     * Proxies {@link RepositoryModule#provideRepository(Context, f_2)}.
     */
    public static MaterialsRepository provideRepository(RepositoryModule instance, Context context, f_2 appSettings) {
        // Static, so a caller holding a module and arguments can build a repository without a
        // factory instance.
        MaterialsRepository repository = instance.provideRepository(context, appSettings);
        e.a.d_2.c(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public MaterialsRepository get() {
        // The context is fetched before the settings, matching the parameter order.
        return provideRepository(this.module, contextProvider.get(), settingsProvider.get());
    }
}
