/*
 * Stand-in for the Firebase SDK (com.google.firebase:firebase-crashlytics), which is not served by
 * the package registries here. It has only the members the app calls. What it is given is written
 * to the log; no report is sent anywhere.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Process-wide crash reporter, as in the SDK.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, "log: " + message);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "setCustomKey: " + key + "=" + value);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recordException", throwable);
    }
}
