/*
 * Adapts AppModule.provideResourceHelper to Dagger's Factory interface. Each get asks the context
 * provider for a Context and passes it, with the held module, to the static proxy. The proxy
 * constructs a new ResourceHelper and fails with the message shown if the module returns null.
 */
package app.di;

import android.content.Context;
import app.base.util.ResourceHelper;

public final class ResourceHelperFactory implements dagger.internal.Factory<ResourceHelper> {
    private final AppModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public ResourceHelperFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ResourceHelperFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new ResourceHelperFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#provideResourceHelper(Context)}.
     */
    public static ResourceHelper provideResourceHelper(AppModule instance, Context context) {
        ResourceHelper resourceHelper = instance.provideResourceHelper(context);
        dagger.internal.Preconditions.checkNotNull(resourceHelper, "Cannot return null from a non-@Nullable @Provides method");
        return resourceHelper;
    }

    @Override
    public ResourceHelper get() {
        // The helper is built on the provider's Context, not on the context the module holds.
        return provideResourceHelper(this.module, contextProvider.get());
    }
}
