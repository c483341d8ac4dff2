/*
 * Adapts AppModule.provideApplicationContext to Dagger's Factory interface. Each get calls the
 * static provideContext with the held module, so the module is asked again every time, and a null
 * result fails with the message shown.
 */
package app.di;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    /**
     * Proxies {@link AppModule#provideApplicationContext()}.
     */
    public static Context provideContext(AppModule instance) {
        Context context = instance.provideApplicationContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
