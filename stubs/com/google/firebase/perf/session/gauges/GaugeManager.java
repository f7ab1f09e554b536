// Stand-in for Firebase Performance Monitoring's GaugeManager (com.google.firebase:firebase-perf), not served here:
// Firebase is published only on Google's own repository. One for the process, which a trace is built with;
// with no Firebase project configured it has nothing to do.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {

    private static GaugeManager instance;

    public static synchronized GaugeManager getInstance() {
        if (instance == null) {
            instance = new GaugeManager();
        }
        return instance;
    }
}
