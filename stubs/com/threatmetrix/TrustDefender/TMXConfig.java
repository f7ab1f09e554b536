// Stand-in for the ThreatMetrix device-profiling SDK (com.threatmetrix.TrustDefender, not served by any
// registry here), written for this project from its callers (app.fraud.tmx.TmxProfiler): a device service.
package com.threatmetrix.TrustDefender;

import android.content.Context;

import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections;

/** The profiling settings: the organisation, the fingerprint server, the context and the connections. */
public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    TMXProfilingConnections connections;

    public TMXConfig setOrgId(String orgId) { this.orgId = orgId; return this; }

    public TMXConfig setFPServer(String fpServer) { this.fpServer = fpServer; return this; }

    public TMXConfig setContext(Context context) { this.context = context; return this; }

    public TMXConfig setProfilingConnections(TMXProfilingConnections connections) { this.connections = connections; return this; }
}
