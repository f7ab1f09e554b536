/*
 * Reports save-section analytics through WfTrackingManager and tags each event with the one
 * TransactionToken passed in. getTrackingInfo() exposes that same token, so the router can reuse
 * its transaction id.
 */
package app.cache.savetoideaboard.view

import app.daltevel.save.SaveContract.SaveMessages
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class SaveToBrareFenTrackerImpl (
    private val trackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken
) : SaveMessages {

    override fun trackHeartClick(sku: String, mkcid: Int, isFavorited: Boolean, source: String) {
        // The payload keeps insertion order. For mkcid 42 and sku "S1" it is {mkcid=42, sku=S1},
        // with the number sent as the string "42".
        val info = LinkedHashMap<String, String>().apply {
            put(MKCID, "$mkcid")
            put(SKU, sku)
        }

        trackingManager.trackEventWithPayload(
            eventName = "FL_HEARTCLICK",
            eventType = TrackingAction.TAP,
            screenName = source,
            payload = info,
            transactionId = trackingInfo.transactionId
        )
    }

    override fun getTrackingInfo(): TransactionToken {
        return trackingInfo
    }

    /**
     * This logs a page view and then an OTHER event, both named LoginBeforeAddToFavorites, both under the
     * tracker's transaction id (the session refuses an event without one). Only the event carries the info.
     */
    override fun trackLoginRedirect(sku: String, mkcid: Int, isFavorited: Boolean, source: String) {
        // Same payload shape as the heart click.
        val info = LinkedHashMap<String, String>().apply {
            put(MKCID, "$mkcid")
            put(SKU, sku)
        }

        trackingManager.trackSimpleEvent("LoginBeforeAddToFavorites", TrackingAction.SCREEN_VIEW, "LoginBeforeAddToFavorites", trackingInfo.transactionId)

        trackingManager.trackEventWithPayload(
            eventName = "LoginBeforeAddToFavorites",
            eventType = TrackingAction.OTHER,
            screenName = source,
            payload = info,
            transactionId = trackingInfo.transactionId
        )
    }

    companion object {
        private const val MKCID = "mkcid"
        private const val SKU = "sku"
    }
}
