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
        // A LinkedHashMap keeps mkcid before sku in the payload. mkcid is sent as its decimal
        // string, so 42 becomes "42".
        val info = LinkedHashMap<String, String>().apply {
            put(MKCID, "$mkcid")
            put(SKU, sku)
        }

        trackingManager.trackEvent(
            event = "FL_HEARTCLICK",
            action = TrackingAction.TAP,
            context = source,
            info = info,
            transactionID = trackingInfo.transactionId
        )
    }

    override fun getTrackingInfo(): TransactionToken {
        return trackingInfo
    }

    /**
     * This logs a page view and then an OTHER event, both named LoginBeforeAddToFavorites. Only
     * the event carries the info and transaction id.
     */
    override fun trackLoginRedirect(sku: String, mkcid: Int, isFavorited: Boolean, source: String) {
        val info = LinkedHashMap<String, String>().apply {
            put(MKCID, "$mkcid")
            put(SKU, sku)
        }

        trackingManager.trackPageView(
            event = "LoginBeforeAddToFavorites"
        )

        trackingManager.trackEvent(
            event = "LoginBeforeAddToFavorites",
            action = TrackingAction.OTHER,
            context = source,
            info = info,
            transactionID = trackingInfo.transactionId
        )
    }

    companion object {
        private const val MKCID = "mkcid"
        private const val SKU = "sku"
    }
}
