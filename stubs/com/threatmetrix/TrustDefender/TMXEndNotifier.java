// Stand-in for the ThreatMetrix device-profiling SDK (com.threatmetrix.TrustDefender, not served by any
// registry here), written for this project from its callers (app.fraud.tmx.TmxProfiler): a device service.
package com.threatmetrix.TrustDefender;

/** Told once when a profiling run ends. */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
