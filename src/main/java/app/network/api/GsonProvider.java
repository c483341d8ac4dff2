/*
 * A Dagger factory for Gson. Each get() calls ApiModule.provideGson through the static helper,
 * which throws if the module returns null; provideGson builds a new Gson every time.
 */
package app.network.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
    private final ApiModule module;

    public GsonProvider(ApiModule module) {
        this.module = module;
    }

    public static GsonProvider create(ApiModule module) {
        return new GsonProvider(module);
    }

    public static Gson provideGson(ApiModule instance) {
        Gson gson = instance.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }
}
