/*
 * Supplies AccountAnalytics instances for dependency injection. Each get() call pulls a
 * FirebaseAnalytics and a Context from its providers and hands them to the module's creation
 * method, then rejects a null result. The static methods let callers build the factory, or produce
 * an instance directly without holding a factory.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountAnalyticsFactory implements Factory<AccountAnalytics> {
	private final AnalyticsModule module;
	private final Provider<FirebaseAnalytics> analyticsProvider;
	private final Provider<Context> contextProvider;

	public AccountAnalyticsFactory(AnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider, Provider<Context> contextProvider) {
		this.module = module;
		this.analyticsProvider = analyticsProvider;
		this.contextProvider = contextProvider;
	}

    public static AccountAnalyticsFactory create(AnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider, Provider<Context> contextProvider) {
		return new AccountAnalyticsFactory(module, analyticsProvider, contextProvider);
	}

    public static AccountAnalytics provideAccountAnalytics(AnalyticsModule module, FirebaseAnalytics firebaseAnalytics, Context context) {
		AccountAnalytics accountAnalytics = module.createAccountAnalytics(firebaseAnalytics, context);
        // A module method that returns null fails here with this message instead of putting null
        // into the object graph.
        Preconditions.checkNotNull(accountAnalytics, "Cannot return null from a non-@Nullable @Provides method");
		return accountAnalytics;
	}

	@Override
    public AccountAnalytics get() {
		// The providers are queried on every call, so nothing is cached here; each get() yields
		// whatever the module creates afresh.
		return provideAccountAnalytics(module, this.analyticsProvider.get(), this.contextProvider.get());
	}
}
