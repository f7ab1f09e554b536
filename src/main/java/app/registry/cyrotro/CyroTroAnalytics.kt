/*
 * Reports gift tracker screen analytics through the WfTrackingManager and TransactionToken kept by
 * BackNavTracker. Every event passes "CyroTro" as its third argument along with the token's
 * transactionId. Every payload carries registry_id, which is read from the Dagger Lazy when the
 * event is sent rather than at construction. Screen views go out as DISPLAY, taps and product
 * views as TAP, and out-of-stock impressions as OTHER.
 */
package app.registry.cyrotro

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.registry.cyrotro2.RegistryCyroTroItem
import dagger.Lazy

class CyroTroAnalytics(
    trackingInfo: TransactionToken,
    wfTrackingManager: WfTrackingManager,
    private val registryIdLazy: Lazy<Int>
) : BackNavTracker(wfTrackingManager, trackingInfo), CyroTroTracker {

    /**
     * The screen view also uses "CyroTro" as its event key, and its payload holds only
     * registry_id.
     */
    override fun trackScreenView() {
        val params = mapOf(
            "registry_id" to registryIdLazy.get().toString()
        )
        wfTrackingManager.trackEventWithPayload(
            "CyroTro",
            TrackingAction.DISPLAY,
            "CyroTro",
            params,
            trackingInfo.transactionId
        )
    }

    override fun trackEvent(trackingKey: String) {
        val params = mapOf(
            "registry_id" to registryIdLazy.get().toString()
        )
        wfTrackingManager.trackEventWithPayload(
            trackingKey,
            TrackingAction.TAP,
            "CyroTro",
            params,
            trackingInfo.transactionId
        )
    }

    override fun trackProductView(trackingKey: String, dataModel: RegistryCyroTroItem) {
        wfTrackingManager.trackEventWithPayload(
            trackingKey,
            TrackingAction.TAP,
            "CyroTro",
            buildTrackingParams(dataModel),
            trackingInfo.transactionId
        )
    }

    /**
     * Only items whose isOutOfStock is true produce an event, one RG_GIFT_WAITING_OOS per item in
     * list order. For example, three items with one out of stock send one event, and an empty list
     * sends none.
     */
    override fun trackDisplayedItems(productDataModels: List<RegistryCyroTroItem>) {
        // Only out-of-stock items are tracked
        val filteredList = ArrayList<RegistryCyroTroItem>()
        for (productDataModel in productDataModels) {
            if (productDataModel.isOutOfStock) {
                filteredList.add(productDataModel)
            }
        }
        for (productDataModel in filteredList) {
            wfTrackingManager.trackEventWithPayload(
                "RG_GIFT_WAITING_OOS",
                TrackingAction.OTHER,
                "CyroTro",
                buildTrackingParams(productDataModel),
                trackingInfo.transactionId
            )
        }
    }

    /**
     * Builds a fresh per-product payload on each call: registry_id always, sku only when non-null,
     * and opid from selectedOptions. An item without a sku therefore yields just registry_id and
     * opid.
     */
    fun buildTrackingParams(dataModel: RegistryCyroTroItem): MutableMap<String, String> {
        val trackingParams = HashMap<String, String>(1)
        trackingParams.put("registry_id", registryIdLazy.get().toString())
        val sku = dataModel.sku
        if (sku != null) {
            trackingParams.put("sku", sku)
        }
        trackingParams.put("opid", dataModel.selectedOptions)
        return trackingParams
    }
}
