/*
 * Factory that asks an AppModule for its FirebaseAnalytics instance on every get() and throws a
 * NullPointerException if the module returns null. DaggerAppComponent wraps it in DoubleCheck, so
 * within that graph the module is asked only once.
 */
package com.prinorix.bitcoin;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsProvider implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  public FirebaseAnalyticsProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static FirebaseAnalyticsProvider create(AppModule module) {
    return new FirebaseAnalyticsProvider(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
