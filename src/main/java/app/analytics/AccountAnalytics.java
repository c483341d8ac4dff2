/*
 * Concrete, instantiable form of the base analytics class, adding no behaviour of its own.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AccountAnalytics extends BaseAnalytics {
    public AccountAnalytics(FirebaseAnalytics firebaseAnalytics, Context context) {
        super(firebaseAnalytics, context);
    }
}
