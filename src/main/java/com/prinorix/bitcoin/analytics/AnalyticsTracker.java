/*
 * Binds BaseAnalytics to this app's types; its constructor only forwards the FirebaseAnalytics and
 * Context to the superclass and adds no behaviour.
 */
package com.prinorix.bitcoin.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.analytics.BaseAnalytics;

public final class AnalyticsTracker extends BaseAnalytics {

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics, Context context) {
        super(firebaseAnalytics, context);
    }
}
