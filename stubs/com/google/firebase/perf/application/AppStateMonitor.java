// Stand-in for Firebase Performance Monitoring's AppStateMonitor (com.google.firebase:firebase-perf), not served here:
// Firebase is published only on Google's own repository. One for the process, which a trace is built with;
// with no Firebase project configured it has nothing to do.
package com.google.firebase.perf.application;

public class AppStateMonitor {

    private static AppStateMonitor instance;

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitor();
        }
        return instance;
    }
}
