/*
 * Adapts AppModule.providePreferenceStore to Dagger's Factory interface. Each get forwards the
 * held module to the static proxy, which builds a new DefaultAccountPrefs over the module's
 * context on every call and rejects a null result.
 */
package app.di;

import account.prefs.AccountPrefs;

public final class PreferenceStoreFactory implements dagger.internal.Factory<AccountPrefs> {
    private final AppModule module;

    public PreferenceStoreFactory(AppModule module) {
        this.module = module;
    }

    public static PreferenceStoreFactory create(AppModule module) {
        return new PreferenceStoreFactory(module);
    }

    /**
     * Proxies {@link AppModule#providePreferenceStore()}.
     */
    public static AccountPrefs providePreferenceStore(AppModule instance) {
        AccountPrefs preferenceStore = instance.providePreferenceStore();
        dagger.internal.Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
        return preferenceStore;
    }

    @Override
    public AccountPrefs get() {
        return providePreferenceStore(this.module);
    }
}
