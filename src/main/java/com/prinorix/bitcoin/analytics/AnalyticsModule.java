/*
 * Each call builds a new AnalyticsTracker from the given FirebaseAnalytics, with the App serving
 * as the tracker's Context.
 */
package com.prinorix.bitcoin.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorix.bitcoin.App;

public final class AnalyticsModule {

    public AnalyticsTracker provideAnalyticsTracker(final FirebaseAnalytics firebaseAnalytics, final App app) {
        return new AnalyticsTracker(firebaseAnalytics, app);
    }
}
