package app.di;

import android.content.Context;
import app.base.util.ResourceHelper;

/**
 * Each get() builds a new ResourceHelper around whatever context the provider yields at that
 * moment.
 */
public final class TrackerFactory implements dagger.internal.Factory<ResourceHelper> {
    private final AppModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public TrackerFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TrackerFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new TrackerFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#provideTracker(Context)}.
     */
    public static ResourceHelper provideTracker(AppModule instance, Context context) {
        // The static entry lets a caller supply any context, bypassing the provider.
        ResourceHelper resourceHelper = instance.provideTracker(context);
        dagger.internal.Preconditions.checkNotNull(resourceHelper, "Cannot return null from a non-@Nullable @Provides method");
        return resourceHelper;
    }

    @Override
    public ResourceHelper get() {
        return provideTracker(this.module, contextProvider.get());
    }
}
