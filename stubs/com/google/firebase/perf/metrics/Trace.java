// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), not served here:
// Firebase is published only on Google's own repository. A named trace keeps its attributes, metrics and
// start and stop times; with no Firebase project configured nothing is uploaded.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Clock clock;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startMicros = -1;
    private long stopMicros = -1;

    public Trace(String name, TransportManager transportManager, Clock clock, AppStateMonitor appStateMonitor,
            GaugeManager gaugeManager) {
        this.name = name;
        this.clock = clock;
    }

    /** A trace starts once; a second start is ignored. */
    public void start() {
        if (startMicros < 0) {
            startMicros = clock.getMicros();
        }
    }

    /** Only a started trace stops, and only once. */
    public void stop() {
        if (startMicros >= 0 && stopMicros < 0) {
            stopMicros = clock.getMicros();
        }
    }

    /** Attributes can't change once the trace has stopped. */
    public void putAttribute(String attribute, String value) {
        if (stopMicros < 0) {
            attributes.put(attribute, value);
        }
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
