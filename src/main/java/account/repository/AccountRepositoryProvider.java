/*
 * Dagger-style factory that supplies an AccountRepository by resolving both API providers and
 * handing the two services to RepositoryFactory. Each get() call resolves the providers again and
 * builds a new repository, so sharing one instance is left to whatever wraps this factory.
 */
package account.repository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network.api.service.AccountApi;
import app.network.api.service.SoapAccountApi;

public final class AccountRepositoryProvider implements Factory<AccountRepository> {
    private final RepositoryFactory module;

    private final Provider<AccountApi> accountApiProvider;

    private final Provider<SoapAccountApi> soapApiProvider;

    public AccountRepositoryProvider(RepositoryFactory module, Provider<AccountApi> accountApiProvider,
                                     Provider<SoapAccountApi> soapApiProvider) {
        this.module = module;
        this.accountApiProvider = accountApiProvider;
        this.soapApiProvider = soapApiProvider;
    }

    public static AccountRepositoryProvider create(RepositoryFactory module,
                                                   Provider<AccountApi> accountApiProvider,
                                                   Provider<SoapAccountApi> soapApiProvider) {
        return new AccountRepositoryProvider(module, accountApiProvider, soapApiProvider);
    }

    /**
     * Static, so the same construction can run without a factory instance; a null from
     * createRepository is rejected here with a NullPointerException instead of reaching callers.
     */
    public static AccountRepository provideRepository(RepositoryFactory module,
                                                      AccountApi accountApi,
                                                      SoapAccountApi soapApi) {
        AccountRepository repository = module.createRepository(accountApi,soapApi);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public AccountRepository get() {
        // The providers are resolved in argument order, AccountApi before SoapAccountApi.
        return provideRepository(module, accountApiProvider.get(), soapApiProvider.get());
    }

}
