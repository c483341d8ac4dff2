/*
 * Stand-in for the Firebase SDK (com.google.firebase:firebase-analytics), which is not served by
 * the package registries here. It has only the members the app calls. Events are written to the
 * log and their names kept in memory, so tests can check what the app reported; nothing is sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide analytics entry point, as in the SDK.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<String> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
        Log.i("FirebaseAnalytics", "logEvent: " + name + " " + params);
    }

    /** Names of the events logged so far, oldest first. */
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    public synchronized void clearLoggedEvents() {
        loggedEvents.clear();
    }
}
