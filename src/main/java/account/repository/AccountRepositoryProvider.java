package account.repository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network.api.service.AccountApi;
import app.network.api.service.SoapAccountApi;

/**
 * Factory for AccountRepository. Each get() builds a new repository, so any reuse comes from the
 * caller; AppComponentImpl wraps it in DoubleCheck.
 */
public final class AccountRepositoryProvider implements Factory<AccountRepository> {
    private final RepositoryFactory module;

    private final Provider<AccountApi> remoteProvider;

    private final Provider<SoapAccountApi> localProvider;

    public AccountRepositoryProvider(RepositoryFactory module, Provider<AccountApi> remoteProvider,
                                     Provider<SoapAccountApi> localProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
    }

    public static AccountRepositoryProvider create(RepositoryFactory module,
                                                   Provider<AccountApi> remoteProvider,
                                                   Provider<SoapAccountApi> localProvider) {
        return new AccountRepositoryProvider(module, remoteProvider, localProvider);
    }

    public static AccountRepository provideRepository(RepositoryFactory module,
                                                      AccountApi remote,
                                                      SoapAccountApi local) {
        AccountRepository repository = module.createRepository(remote,local);
        // Throws a NullPointerException with this message if the factory returns null, so a null
        // repository is never handed on.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public AccountRepository get() {
        // Dependencies are fetched when get() runs, not when the factory is built. This lets them
        // be created lazily.
        return provideRepository(module, remoteProvider.get(), localProvider.get());
    }

}
