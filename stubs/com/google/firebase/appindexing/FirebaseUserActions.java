// Stand-in for Firebase App Indexing's FirebaseUserActions (com.google.firebase:firebase-appindexing),
// not served here: Firebase is published only on Google's own repository. Only the members the app
// calls.
package com.google.firebase.appindexing;

import android.content.Context;

public class FirebaseUserActions {

    private static FirebaseUserActions instance;

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    /**
     * Reports the end of an Assistant action. With no Google Play services on this host there is
     * nobody to report to, so the action is dropped.
     */
    public void end(Action action) {
    }
}
