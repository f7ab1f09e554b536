// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config), not
// served here: Firebase is published only on Google's own repository. Only the members the app calls.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Like the real one for a key with neither a fetched nor a default value: false. No values are
     * fetched here and the app sets no defaults.
     */
    public boolean getBoolean(String key) {
        return false;
    }

    /**
     * Like the real one for a key with neither a fetched nor a default value: 0. No values are
     * fetched here and the app sets no defaults.
     */
    public long getLong(String key) {
        return 0L;
    }
}
