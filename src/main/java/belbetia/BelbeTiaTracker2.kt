/*
 * Sends the build-your-order screen's analytics events through the tracking manager inherited from
 * BackNavTracker, and tags each event with the transaction id. One event reports which service's
 * information was tapped. The other reports that the screen was displayed.
 */
package belbetia

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class BelbeTiaTracker2 constructor(
    wfTrackingManager: WfTrackingManager?,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), BelbeTiaTracker {

    override fun trackNavigation(serviceType: ServiceType) {
        // The payload has one entry. For example, ServiceType.WARRANTY gives
        // Build_Your_Order_Service_Type mapped to "WARRANTY".
        val map = HashMap<String, String>()
        map[BUILD_YOUR_ORDER_SERVICE_TYPE] = serviceType.toString()
        wfTrackingManager.trackEventWithPayload(
            BUILD_YOUR_ORDER_SERVICE_INFO,
            TrackingAction.TAP,
            BUILD_YOUR_ORDER_SCREEN,
            map,
            trackingInfo.transactionId
        )
    }

    override fun trackDismiss() {
        // Records a DISPLAY action, using the screen name as both the event and the screen, with
        // no payload.
        wfTrackingManager.trackEventWithPayload(
            BUILD_YOUR_ORDER_SCREEN,
            TrackingAction.DISPLAY,
            BUILD_YOUR_ORDER_SCREEN,
            null,
            trackingInfo.transactionId
        )
    }

    enum class ServiceType {
        WARRANTY,
        ADDITIONAL,
        INSTALLATION
    }

    companion object {
        private const val BUILD_YOUR_ORDER_SCREEN = "Build_Your_Order_Screen"
        private const val BUILD_YOUR_ORDER_SERVICE_TYPE =
            "Build_Your_Order_Service_Type"
        private const val BUILD_YOUR_ORDER_SERVICE_INFO =
            "Build_Your_Order_Service_Info"
    }
}
