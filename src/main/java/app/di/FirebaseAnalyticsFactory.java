package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Takes the context from its provider on each get() rather than using AppModule's stored context.
 */
public final class FirebaseAnalyticsFactory implements e.a.b<FirebaseAnalytics> {
    private final AppModule module;

    private final g.a.a<Context> contextProvider;

    public FirebaseAnalyticsFactory(AppModule module, g.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FirebaseAnalyticsFactory create(AppModule module, g.a.a<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#provideFirebaseAnalytics(Context)}.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
        FirebaseAnalytics firebaseAnalytics = instance.provideFirebaseAnalytics(context);
        e.a.d_2.c(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseAnalytics;
    }

    @Override
    public FirebaseAnalytics get() {
        // Repeated calls return the same analytics object, since getInstance returns a shared
        // instance.
        return provideFirebaseAnalytics(this.module, contextProvider.get());
    }
}
