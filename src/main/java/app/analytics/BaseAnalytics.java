/*
 * Wraps a FirebaseAnalytics handle and logs account-opening events by fixed name for both real and
 * demo accounts: begin, success and failure. Begin and success events carry no parameters. Failure
 * events attach the error message in a bundle.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAnalytics {
	private final FirebaseAnalytics analytics;

    public BaseAnalytics(FirebaseAnalytics firebaseAnalytics, Context context) {
        // Both arguments must be non-null or construction throws, but only the analytics handle is
        // kept.
        Intrinsics.checkParameterIsNotNull(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkParameterIsNotNull(context, "context");
        analytics = firebaseAnalytics;
    }


    public final void logOpenAccountBegin() {
        analytics.logEvent("open_account_begin", null);
    }

    public final void logOpenAccountDemoBegin() {
        analytics.logEvent("open_account_demo_begin", null);
    }

    /**
     * The message goes under the INFO_ERROR key, and a null message is stored in the bundle as it
     * is.
     */
    public final void logOpenAccountDemoFailed(String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("INFO_ERROR", errorMessage);
        analytics.logEvent("open_account_demo_failed", bundle);
    }

    public final void logOpenAccountDemoSuccess() {
        analytics.logEvent("open_account_demo_success", null);
    }

    public final void logOpenAccountFailed(String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("INFO_ERROR", errorMessage);
        analytics.logEvent("open_account_failed", bundle);
    }

    public final void logOpenAccountSuccess() {
        analytics.logEvent("open_account_success", null);
    }
}
