/*
 * Stand-in for the Firebase SDK (com.google.firebase:firebase-analytics), which is not served by
 * the package registries here. It has only the members the app calls. Events are written to the
 * log and kept in memory, so tests can check what the app reported; nothing is sent anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Process-wide analytics entry point, as in the SDK. {@link #logEvent(String, Bundle)} logs the
 * event and records it; {@link #getLoggedEvents()} returns what was recorded, oldest first.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    private static volatile FirebaseAnalytics instance;

    private final List<LoggedEvent> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    /**
     * Returns the single instance, created on the first call. The context is only checked, as
     * the stand-in needs no resources.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the event and keeps it with a copy of its parameters (null when none were given), so
     * later changes to the caller's bundle do not alter the record.
     */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        synchronized (loggedEvents) {
            loggedEvents.add(new LoggedEvent(name, copy));
        }
        Log.i(TAG, "logEvent: " + name + " " + describe(copy));
    }

    /**
     * Events logged so far, oldest first. The list is a snapshot and cannot be modified.
     */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (loggedEvents) {
            return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
        }
    }

    /**
     * Forgets the recorded events, so a test can start from none.
     */
    public void clearLoggedEvents() {
        synchronized (loggedEvents) {
            loggedEvents.clear();
        }
    }

    @SuppressWarnings("deprecation")
    private static String describe(Bundle params) {
        if (params == null) {
            return "{}";
        }
        StringBuilder text = new StringBuilder("{");
        for (String key : params.keySet()) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(key).append('=').append(params.get(key));
        }
        return text.append('}').toString();
    }

    /**
     * One logged event: its name and its parameters (null when the app passed none).
     */
    public static final class LoggedEvent {
        private final String name;
        private final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        public String getName() {
            return name;
        }

        public Bundle getParams() {
            return params;
        }

        @Override
        public String toString() {
            return name + " " + describe(params);
        }
    }
}
