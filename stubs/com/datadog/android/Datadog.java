// Stand-in for the Datadog Android SDK (com.datadoghq:dd-sdk-android), not served here: the
// registry has no dd-sdk-android artifact. Only the members the app calls; nothing is uploaded.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {

    private static volatile Credentials credentials;
    private static volatile int verbosity = Integer.MAX_VALUE;
    private static volatile boolean initialized;
    private static volatile TrackingConsent trackingConsent = TrackingConsent.PENDING;

    private Datadog() {
    }

    public static void initialize(Context context, Credentials credentials, Configuration configuration, TrackingConsent trackingConsent) {
        Datadog.credentials = credentials;
        Datadog.trackingConsent = trackingConsent;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setTrackingConsent(TrackingConsent consent) {
        trackingConsent = consent;
    }

    /** Sets the android.util.Log priority from which the SDK writes its own messages. */
    public static void setVerbosity(int level) {
        verbosity = level;
    }
}
