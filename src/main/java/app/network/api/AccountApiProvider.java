/*
 * A Dagger factory that supplies AccountApi. get() takes a Gson from the injected provider on
 * every call and hands it, with the module, to the static helper, which delegates to ApiModule and
 * throws a NullPointerException if the module returns null.
 */
package app.network.api;

import com.google.gson.Gson;

import app.network.api.service.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountApiProvider implements Factory<AccountApi> {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;

    public AccountApiProvider(ApiModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public static AccountApiProvider create(ApiModule module, Provider<Gson> gsonProvider) {
        return new AccountApiProvider(module, gsonProvider);
    }

    public static AccountApi provideAccountApi(ApiModule instance, Gson gson) {
        AccountApi accountApi = instance.provideAccountApi(gson);
        Preconditions.checkNotNull(accountApi, "Cannot return null from a non-@Nullable @Provides method");
        return accountApi;
    }

    @Override
    public AccountApi get() {
        // There is no caching here, so each get() builds a new AccountApi with its own Retrofit
        // service and OkHttp client.
        return provideAccountApi(module, gsonProvider.get());
    }
}
