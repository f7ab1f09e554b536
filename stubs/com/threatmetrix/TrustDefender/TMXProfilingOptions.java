// Stand-in for the ThreatMetrix device-profiling SDK (com.threatmetrix.TrustDefender, not served by any
// registry here), written for this project from its callers (app.fraud.tmx.TmxProfiler): a device service.
package com.threatmetrix.TrustDefender;

/** The options of one profiling run: its session id. */
public class TMXProfilingOptions {
    String sessionId;

    public TMXProfilingOptions setSessionID(String sessionId) { this.sessionId = sessionId; return this; }
}
