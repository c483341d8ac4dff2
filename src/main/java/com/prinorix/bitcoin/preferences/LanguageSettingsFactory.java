/*
 * Supplies LanguageSettings: get() fetches the App from its provider and calls
 * LanguageModule.provideLanguageSettings through the static helper. No instance is kept, so each
 * get() reads preferences and resources anew.
 */
package com.prinorix.bitcoin.preferences;

import com.prinorix.bitcoin.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageSettingsFactory implements Factory<LanguageSettings> {
  private final LanguageModule module;

  private final Provider<App> appProvider;

  public LanguageSettingsFactory(LanguageModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LanguageSettings get() {
    return provideLanguageSettings(module, appProvider.get());
  }

  public static LanguageSettingsFactory create(LanguageModule module, Provider<App> appProvider) {
    return new LanguageSettingsFactory(module, appProvider);
  }

  public static LanguageSettings provideLanguageSettings(LanguageModule instance, App context) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideLanguageSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
