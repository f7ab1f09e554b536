/*
 * Sends web-view analytics through the tracking manager inherited from BackNavTracker. Each event
 * is tagged with the transaction id of the shared tracking info. trackView maps a URL to at most
 * one event using substring checks.
 */
package app.displayurl

import app.mvp.BackNavTracker
import app.perf.metric.PerformanceScreen
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class WebViewTrackingPresenter
(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), DisplayUrlTracker {


    override fun trackCyletraEvent(eventType: String) {
        wfTrackingManager.trackSimpleEvent(eventType, TrackingAction.TAP, "WebView", this.trackingInfo.transactionId)
    }

    override fun trackView(url: String) {
        // The PDP check comes first, so a URL containing both the PDP screen string and "WebView"
        // logs only the energy-label close event.
        if (url.contains(PerformanceScreen.PDP.toString())) {
            // The cast gives the null payload an explicit Map<String,String>? type.
            wfTrackingManager.trackEventWithPayload("PDP_ENERGYLABEL_CLOSE", TrackingAction.CLICK_LOCATION, "PDP_ENERGYLABEL_CLOSE", null as Map<String,String>?, this.trackingInfo.transactionId)
        } else if (url.contains("WebView")) {
            wfTrackingManager.trackSimpleEvent("WebView", TrackingAction.DISPLAY, "WebView", this.trackingInfo.transactionId)
        }
    }

    companion object {
        const val SCREEN_NAME = "WebView"
    }
}
