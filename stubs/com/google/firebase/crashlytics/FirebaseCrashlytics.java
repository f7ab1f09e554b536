// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not served here:
// Firebase is published only on Google's own repository. Only the members the app calls; with no
// Crashlytics backend, recorded exceptions and log lines go to the device log, custom keys are kept here.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();
    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception. */
    public void recordException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception recorded", throwable);
    }

    /** Adds a line to the log sent with the next report. */
    public void log(String message) {
        if (collectionEnabled) {
            Log.i(TAG, message);
        }
    }

    /** Sets a key/value pair sent with the next report. */
    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
