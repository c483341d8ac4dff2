package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import e.a.b;
import e.a.d_2;
import g.a.a;

public final class AccountAnalyticsFactory implements b<AccountAnalytics> {
	private final AnalyticsModule module;
	private final a<FirebaseAnalytics> analyticsProvider;
	private final a<Context> contextProvider;

	public AccountAnalyticsFactory(AnalyticsModule module, a<FirebaseAnalytics> analyticsProvider, a<Context> contextProvider) {
		this.module = module;
		this.analyticsProvider = analyticsProvider;
		this.contextProvider = contextProvider;
	}

    public static AccountAnalyticsFactory create(AnalyticsModule module, a<FirebaseAnalytics> analyticsProvider, a<Context> contextProvider) {
		return new AccountAnalyticsFactory(module, analyticsProvider, contextProvider);
	}

    public static AccountAnalytics provideAccountAnalytics(AnalyticsModule module, FirebaseAnalytics firebaseAnalytics, Context context) {
		AccountAnalytics accountAnalytics = module.createAccountAnalytics(firebaseAnalytics, context);
        d_2.c(accountAnalytics, "Cannot return null from a non-@Nullable @Provides method");
		return accountAnalytics;
	}

	@Override
    public AccountAnalytics get() {
		return provideAccountAnalytics(module, this.analyticsProvider.get(), this.contextProvider.get());
	}
}
