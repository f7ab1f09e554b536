/*
 * Sends three debug-menu tracking events through the tracking manager. Each uses
 * TrackingAction.OTHER, "DebugMenu" and the given transaction ID; the methods differ only in the
 * event name.
 */
package app.lorroria.ui

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager

class TransactionTracker(private val wfTrackingManager: WfTrackingManager) {

    /**
     * Event for choosing ticket mode.
     */
    fun trackLorroRiaMode(transactionId: String) =
        wfTrackingManager.trackSimpleEvent(
            "debugmenu_bughuntermodept",
            TrackingAction.OTHER,
            "DebugMenu",
            transactionId
        )

    /**
     * Event for choosing email mode.
     */
    fun trackEmailMode(transactionId: String) =
        wfTrackingManager.trackSimpleEvent(
            "debugmenu_bughuntermodeemail",
            TrackingAction.OTHER,
            "DebugMenu",
            transactionId
        )

    /**
     * Event for shake-to-report.
     */
    fun trackShakeToReport(transactionId: String) =
        wfTrackingManager.trackSimpleEvent(
            "debugmenu_shaketoreportabug",
            TrackingAction.OTHER,
            "DebugMenu",
            transactionId
        )
}
