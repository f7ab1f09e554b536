/*
 * Debug item that reports WfTrackingManager's session id, read fresh on each call, both as a bare
 * JSON key-value pair and as a display line.
 */
package app.lorroria.ui

import app.tracking.WfTrackingManager
import javax.inject.Inject

class SessionIdDebugItem @Inject constructor(private val wfTrackingManager: WfTrackingManager) : DebugInfoItem {
    override fun toJsonFragment(): String {
        return "\"sessionId\": \"${wfTrackingManager.getSessionID()}\""
    }

    override fun toDisplayText(): String {
        return "SESSION ID: ${wfTrackingManager.getSessionID()}"
    }
}
