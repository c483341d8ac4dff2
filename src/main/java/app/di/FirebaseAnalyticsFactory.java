/*
 * Adapts AppModule.provideFirebaseAnalytics to Dagger's Factory interface. Each get first asks the
 * context provider for a Context. It then passes that Context with the held module to the static
 * proxy, which calls the module and fails with the message shown if the result is null.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements dagger.internal.Factory<FirebaseAnalytics> {
    private final AppModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FirebaseAnalyticsFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#provideFirebaseAnalytics(Context)}.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
        FirebaseAnalytics firebaseAnalytics = instance.provideFirebaseAnalytics(context);
        dagger.internal.Preconditions.checkNotNull(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseAnalytics;
    }

    @Override
    public FirebaseAnalytics get() {
        // The context provider is asked anew on every get, so the analytics lookup uses whatever
        // Context that provider returns at that moment.
        return provideFirebaseAnalytics(this.module, contextProvider.get());
    }
}
