/*
 * Holds the running App and supplies both it and a FirebaseAnalytics instance bound to it to the
 * providers that ask.
 */
package com.prinorix.bitcoin;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AppModule {
    private App app;

    AppModule(App app) {
        this.app = app;
    }

    App getApp() {
        return app;
    }

    FirebaseAnalytics provideFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(app);
    }
}
