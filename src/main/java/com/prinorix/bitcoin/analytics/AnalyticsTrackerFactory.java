/*
 * Supplies AnalyticsTracker objects to the Dagger graph: get() pulls a FirebaseAnalytics and an
 * App from their providers and passes them, with the module, to the static
 * provideAnalyticsTracker. Nothing is cached here, so every get() asks both providers again and
 * the module builds a fresh tracker.
 */
package com.prinorix.bitcoin.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorix.bitcoin.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<App> appProvider;

  public AnalyticsTrackerFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<App> appProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(module, firebaseAnalyticsProvider.get(), appProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored and not called until get().
   */
  public static AnalyticsTrackerFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<App> appProvider) {
    return new AnalyticsTrackerFactory(module, firebaseAnalyticsProvider, appProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics, App app) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null tracker is handed out.
    return Preconditions.checkNotNull(instance.provideAnalyticsTracker(firebaseAnalytics, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
