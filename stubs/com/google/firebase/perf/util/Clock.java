// Stand-in for Firebase Performance Monitoring's Clock (com.google.firebase:firebase-perf), not served here:
// Firebase is published only on Google's own repository. The time its traces are stamped with.
package com.google.firebase.perf.util;

public class Clock {

    public long getMicros() {
        return System.nanoTime() / 1000L;
    }
}
