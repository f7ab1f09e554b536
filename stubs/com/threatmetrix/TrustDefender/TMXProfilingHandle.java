// Stand-in for the ThreatMetrix device-profiling SDK (com.threatmetrix.TrustDefender, not served by any
// registry here), written for this project from its callers (app.fraud.tmx.TmxProfiler): a device service.
package com.threatmetrix.TrustDefender;

/** A profiling run; its result carries the session id and the status. */
public class TMXProfilingHandle {
    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() { return sessionID; }

        public TMXStatusCode getStatus() { return status; }
    }
}
