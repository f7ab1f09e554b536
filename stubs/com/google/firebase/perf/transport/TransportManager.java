// Stand-in for Firebase Performance Monitoring's TransportManager (com.google.firebase:firebase-perf), not served here:
// Firebase is published only on Google's own repository. One for the process, which a trace is built with;
// with no Firebase project configured it has nothing to do.
package com.google.firebase.perf.transport;

public class TransportManager {

    private static TransportManager instance;

    public static synchronized TransportManager getInstance() {
        if (instance == null) {
            instance = new TransportManager();
        }
        return instance;
    }
}
