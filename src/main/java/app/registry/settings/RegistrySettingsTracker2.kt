/*
 * Sends analytics events for the registry settings page through the shared tracking manager. Each
 * method builds a fresh string map keyed by registry_id and passes it with the page name
 * RgSettingsPage and the transaction id from the token. The id comes from the injected Lazy at
 * call time, not at construction. The screen-view event uses the DISPLAY action and adds an
 * in_registry_context entry; every click event uses TAP and carries only the registry id.
 */
package app.registry.settings

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

/**
 * Taking the id as a dagger Lazy lets the tracker be built before the id is needed; dagger's Lazy
 * returns the same value on every later get.
 */
class RegistrySettingsTracker2(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken, private val registryIdLazy: Lazy<Int>) :
    BackNavTracker(wfTrackingManager, trackingInfo), RegistrySettingsTracker {

    override fun trackScreenViewed() {
        val tracking = hashMapOf<String, String>().apply {
            put("registry_id", registryIdLazy.get().toString())
            put("in_registry_context", REGISTRY_CONTEXT)
        }
        wfTrackingManager.trackEventWithPayload("RgSettingsPage", TrackingAction.DISPLAY, "RgSettingsPage", tracking, trackingInfo.transactionId)
    }

    override fun trackShippingAddressClicked() {
        val tracking = hashMapOf<String, String>()
        tracking["registry_id"] = registryIdLazy.get().toString()
        wfTrackingManager.trackEventWithPayload("rg_shipping_open", TrackingAction.TAP, "RgSettingsPage", tracking, trackingInfo.transactionId)
    }

    override fun trackPrivacyClicked() {
        val tracking = hashMapOf<String, String>()
        tracking["registry_id"] = registryIdLazy.get().toString()
        wfTrackingManager.trackEventWithPayload("rg_privacy_open", TrackingAction.TAP, "RgSettingsPage", tracking, trackingInfo.transactionId)
    }

    override fun trackGiftOptionsClicked() {
        val tracking = hashMapOf<String, String>()
        tracking["registry_id"] = registryIdLazy.get().toString()
        wfTrackingManager.trackEventWithPayload("rg_gift_options_open", TrackingAction.TAP, "RgSettingsPage", tracking, trackingInfo.transactionId)
    }

    override fun trackWeddingDetailsClicked() {
        val tracking = hashMapOf<String, String>()
        tracking["registry_id"] = registryIdLazy.get().toString()
        wfTrackingManager.trackEventWithPayload("rg_wed_details_open", TrackingAction.TAP, "RgSettingsPage", tracking, trackingInfo.transactionId)
    }

    override fun trackContactSpecialistClicked() {
        val tracking = hashMapOf<String, String>()
        tracking["registry_id"] = registryIdLazy.get().toString()

        wfTrackingManager.trackEventWithPayload(
            "rg_contact_spec",
            TrackingAction.TAP,
            "RgSettingsPage",
            tracking,
            trackingInfo.transactionId
        )
    }

    companion object {
        /**
         * Fixed value sent under in_registry_context; only the screen-view event includes it.
         */
        private const val REGISTRY_CONTEXT = "1"
    }
}
