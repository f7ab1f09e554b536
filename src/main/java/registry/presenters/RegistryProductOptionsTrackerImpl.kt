/*
 * Sends analytics events for the product options page through the tracking manager inherited from
 * BackNavTracker. Taps go out as simple events tagged with the page name and the transaction id.
 * The page display event carries parameters and is also stored as the base class's back-navigation
 * event.
 */
package registry.presenters

import app.mvp.BackNavTracker
import app.registry.product.RegistryChecklistProductModel
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager as TrackingManager
import java.util.HashMap

class RegistryProductOptionsTrackerImpl(trackingManager: TrackingManager?, transactionToken: TransactionToken?, private val registryProductOptionsDataModel: RegistryChecklistProductModel?) : BackNavTracker(trackingManager, transactionToken), RegistryProductOptionsTracker {
    companion object {
        /**
         * Sent as in_registry_context on every page display event.
         */
        private val REGISTRY_CONTEXT = "1"
    }

    override fun trackSaveProductChanges() {
        // Called from onSortClicked in the interactor, before the save request is sent.
        wfTrackingManager.trackSimpleEvent("RGSaveProductChanges", TrackingAction.TAP, "RgProductPage", trackingInfo.transactionId)
    }

    override fun trackViewInRegistry() {
        wfTrackingManager.trackSimpleEvent("ViewInRegistry", TrackingAction.TAP, "RgProductPage", trackingInfo.transactionId)
    }

    override fun trackLearnMore() {
        wfTrackingManager.trackSimpleEvent("RGGGLearnMore", TrackingAction.TAP, "RgProductPage", trackingInfo.transactionId)
    }

    override fun trackPageDisplay() {
        val params = HashMap<String, String>()
        params["registry_id"] = if (registryProductOptionsDataModel != null) registryProductOptionsDataModel.registryFulfilledCount.toString() else ""
        params["in_registry_context"] = REGISTRY_CONTEXT
        // Stored in the base-class field before sending, so it holds the latest display event.
        backNavTrackingEvent = TrackingEvent("RgProductPage",
                TrackingAction.DISPLAY,
                "RgProductPage",
                params,
                trackingInfo.transactionId)
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }

    override fun trackFavoriteGift() {
        wfTrackingManager.trackSimpleEvent("rg_favorite_gift", TrackingAction.TAP, "RgProductPage", trackingInfo.transactionId)
    }

    override fun trackDalroVanToggle(selected: Boolean) {
        // A true selection reports enabling; false reports disabling.
        val linkName = if (selected) "rg_enable_group_gifting" else "rg_disable_group_gifting"
        wfTrackingManager.trackSimpleEvent(linkName, TrackingAction.TAP, "RgProductPage", trackingInfo.transactionId)
    }

}
