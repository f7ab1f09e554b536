// Stand-in for the ThreatMetrix device-profiling SDK (com.threatmetrix.TrustDefender, not served by any
// registry here), written for this project from its callers (app.fraud.tmx.TmxProfiler): a device service.
package com.threatmetrix.TrustDefender;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NotYet,
    TMX_Connection_Error,
    TMX_Internal_Error
}
