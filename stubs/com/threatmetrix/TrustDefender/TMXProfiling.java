// Stand-in for the ThreatMetrix device-profiling SDK (com.threatmetrix.TrustDefender, not served by any
// registry here), written for this project from its callers (app.fraud.tmx.TmxProfiler): a device service.
package com.threatmetrix.TrustDefender;

/**
 * The shared profiler. No profiling server can be reached here, so a run ends at once with its
 * session id and a connection error, and the application goes on without a device profile.
 */
public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private TMXConfig config;

    public static TMXProfiling getInstance() { return INSTANCE; }

    public void init(TMXConfig config) {
        if (config == null) throw new IllegalArgumentException("config");
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        if (config == null) throw new IllegalStateException("init first");
        notifier.complete(new TMXProfilingHandle.Result(options.sessionId, TMXStatusCode.TMX_Connection_Error));
        return new TMXProfilingHandle();
    }
}
