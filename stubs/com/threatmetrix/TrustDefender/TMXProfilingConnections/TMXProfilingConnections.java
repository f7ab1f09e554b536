// Stand-in for the ThreatMetrix device-profiling SDK (com.threatmetrix.TrustDefender, not served by any
// registry here), written for this project from its callers (app.fraud.tmx.TmxProfiler): a device service.
package com.threatmetrix.TrustDefender.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

/** The profiler's connection settings: a timeout and a retry count. */
public class TMXProfilingConnections {
    long timeoutMillis;
    int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) { this.timeoutMillis = unit.toMillis(timeout); return this; }

    public TMXProfilingConnections setRetryTimes(int retryTimes) { this.retryTimes = retryTimes; return this; }
}
