/*
 * Stand-in for the Firebase SDK (com.google.firebase:firebase-crashlytics), which is not served by
 * the package registries here. It has only the members the app calls. What it is given is written
 * to the log and kept in memory, so tests can check it; no report is sent anywhere.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide crash reporter, as in the SDK. Custom keys are kept in a map (a later value for
 * the same key replaces the earlier one); recorded exceptions are kept in a list.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the message to the log, where the SDK would attach it to the next report.
     */
    public void log(String message) {
        Log.i(TAG, "log: " + message);
    }

    public void setCustomKey(String key, String value) {
        synchronized (customKeys) {
            customKeys.put(key, value);
        }
        Log.i(TAG, "setCustomKey: " + key + "=" + value);
    }

    /**
     * Logs the throwable with its stack trace and keeps it.
     */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException: null ignored");
            return;
        }
        synchronized (recordedExceptions) {
            recordedExceptions.add(throwable);
        }
        Log.e(TAG, "recordException", throwable);
    }

    /**
     * Custom keys set so far, in the order they were first set. The map is a snapshot and
     * cannot be modified.
     */
    public Map<String, String> getCustomKeys() {
        synchronized (customKeys) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
        }
    }

    /**
     * Exceptions recorded so far, oldest first. The list is a snapshot and cannot be modified.
     */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recordedExceptions) {
            return Collections.unmodifiableList(new ArrayList<>(recordedExceptions));
        }
    }

    /**
     * Forgets the custom keys and recorded exceptions, so a test can start from none.
     */
    public void clear() {
        synchronized (customKeys) {
            customKeys.clear();
        }
        synchronized (recordedExceptions) {
            recordedExceptions.clear();
        }
    }
}
