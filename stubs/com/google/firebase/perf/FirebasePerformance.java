// Stand-in for Firebase Performance Monitoring's FirebasePerformance (com.google.firebase:firebase-perf), not
// served here: Firebase is published only on Google's own repository. Only the member the app calls.
package com.google.firebase.perf;

public final class FirebasePerformance {

    private static FirebasePerformance instance;

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }
}
