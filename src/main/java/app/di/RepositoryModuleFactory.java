/*
 * Adapts RepositoryModule.provideRepository to Dagger's Factory interface. Each get pulls a
 * Context and a Gson from the two providers and passes them, with the held module, to the static
 * proxy. The proxy calls the module and throws with the message shown if it returns null. Because
 * the proxy sits in the same package, it can reach the module's package-private method.
 */
package app.di;

import account.repository.MaterialsRepository;
import android.content.Context;
import com.google.gson.Gson;

public final class RepositoryModuleFactory implements dagger.internal.Factory<MaterialsRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    public RepositoryModuleFactory(RepositoryModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RepositoryModuleFactory create(RepositoryModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider) {
        return new RepositoryModuleFactory(module, contextProvider, gsonProvider);
    }

    /**
     * Proxies {@link RepositoryModule#provideRepository(Context, Gson)}.
     */
    public static MaterialsRepository provideRepository(RepositoryModule instance, Context context, Gson gson) {
        // Builds a new repository on every call; nothing here caches it.
        MaterialsRepository repository = instance.provideRepository(context, gson);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public MaterialsRepository get() {
        // The context is fetched before the Gson, matching the parameter order.
        return provideRepository(this.module, contextProvider.get(), gsonProvider.get());
    }
}
