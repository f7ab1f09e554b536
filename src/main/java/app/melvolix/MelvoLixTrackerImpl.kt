/*
 * Builds the parameter maps for 3D events and sends exit and load-failure events through the
 * tracking manager and transaction token held by BackNavTracker. The presenter also calls
 * buildTrackingParams directly and adds its own keys to the returned map.
 */
package app.melvolix

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.melvolix.model.ProductInfo

class MelvoLixTrackerImpl(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), MelvoLixTracker {
    companion object {
        /**
         * Value sent as 3dmodel whenever a sku or product info is present.
         */
        private const val HAS_MODEL = "1"
        private const val TRACKING_IMAGE_TYPE_PICTURE = "picture"
        private const val TRACKING_STEP_REVIEW = "review"
    }

    /**
     * ClickLocation is always sent, so a null productInfo gives an exit event carrying only that
     * key.
     */
    override fun showFeatureScreen(productInfo: ProductInfo?, transactionId: String) {
        val trackingParams = hashMapOf("ClickLocation" to "melvolix_back")
        productInfo?.let {
            with(trackingParams) {
                put("mkcid", it.marketingCategoryId.toString())
                // The 3D model flag is always set when product info is present
                put("3dmodel", HAS_MODEL)
            }
        }
        wfTrackingManager.track(
            "VIR_EXIT",
            TrackingAction.TAP,
            "MelvoLix",
            trackingParams,
            transactionId
        )
    }

    override fun trackBackNavigation() {
        super.trackBackNavigation()
    }

    override fun getTrackingInfo(): TransactionToken = super.getTrackingInfo()

    /**
     * Build map of tracking params for 3D specific events.
     */
    fun buildTrackingParams(sku: String?, marketingCategoryId: Int?): MutableMap<String, String> {
        // A new map is built on each call, so callers can add keys without affecting other events.
        // For example, sku "A1" with id 7 gives sku=A1, 3dmodel=1 and mkcid=7, and both null give
        // an empty map.
        val trackingParams = mutableMapOf<String, String>()

        sku?.let {
            trackingParams.putAll(
                mapOf(
                    "sku" to it,
                    "3dmodel" to HAS_MODEL
                )
            )
        }
        marketingCategoryId?.let {
            trackingParams["mkcid"] = it.toString()
        }

        return trackingParams
    }

    /**
     * Uses the same params as other 3D events, sent with the FAILURE action.
     */
    fun trackLoadFailed(sku: String?, marketingCategoryId: Int?) {
        val trackingParams = buildTrackingParams(sku, marketingCategoryId)

        wfTrackingManager.track(
            "VIR_LOAD_PRODUCT_FAILED",
            TrackingAction.FAILURE,
            "MelvoLix",
            trackingParams,
            trackingInfo.transactionId
        )
    }
}
