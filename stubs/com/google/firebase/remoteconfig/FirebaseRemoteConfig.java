// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here:
// Firebase is published only on Google's own repository. Only the members the app calls; with no
// Remote Config backend nothing is ever fetched, so every key reads as the library's static
// default for its type (0 for longs, false for booleans), as the real one does before a fetch.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {

    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }

    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
