package app.di;

import android.content.Context;
import app.base.util.ResourceHelper;

/**
 * Each get() builds a new ResourceHelper around whatever context the provider yields at that
 * moment.
 */
public final class TrackerFactory implements e.a.b<ResourceHelper> {
    private final AppModule module;

    private final g.a.a<Context> contextProvider;

    public TrackerFactory(AppModule module, g.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TrackerFactory create(AppModule module, g.a.a<Context> contextProvider) {
        return new TrackerFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#provideTracker(Context)}.
     */
    public static ResourceHelper provideTracker(AppModule instance, Context context) {
        // The static entry lets a caller supply any context, bypassing the provider.
        ResourceHelper resourceHelper = instance.provideTracker(context);
        e.a.d_2.c(resourceHelper, "Cannot return null from a non-@Nullable @Provides method");
        return resourceHelper;
    }

    @Override
    public ResourceHelper get() {
        return provideTracker(this.module, contextProvider.get());
    }
}
