/*
 * Debug item whose transaction id, in both JSON and display text, is read from
 * WfTrackingManager.getEventUrl on every call.
 */
package app.lorroria.ui

import app.tracking.WfTrackingManager
import javax.inject.Inject

class TransactionIdDebugItem @Inject constructor(private val wfTrackingManager: WfTrackingManager) : DebugInfoItem {
    override fun toJsonFragment(): String {
        return "\"transactionId\": \"${wfTrackingManager.getEventUrl()}\""
    }

    override fun toDisplayText(): String {
        return "TRANSACTION ID: ${wfTrackingManager.getEventUrl()}"
    }
}
