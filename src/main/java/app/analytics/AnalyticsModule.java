/*
 * Builds AccountAnalytics from its two dependencies; the factory calls this package-private method
 * for each instance.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsModule {
	AccountAnalytics createAccountAnalytics(FirebaseAnalytics firebaseAnalytics, Context context) {
		return new AccountAnalytics(firebaseAnalytics, context);
	}
}
