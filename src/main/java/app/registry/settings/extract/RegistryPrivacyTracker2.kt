/*
 * Reports analytics events for the registry privacy settings screen. Each interface method passes
 * one fixed event name to the private track helper. That helper puts the registry id into a
 * payload and reports it as a TAP on the RgSettingsPage screen, using the transaction id.
 * wfTrackingManager and trackingInfo are handed to BackNavTracker, and track reads them back from
 * there.
 */
package app.registry.settings.extract

import app.ar.util.HelperUtils
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy as LazyValue

class RegistryPrivacyTracker2(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val registryIdLazy: LazyValue<Int>
) : BackNavTracker(wfTrackingManager, trackingInfo), RegistryPrivacyTracker {

    override fun trackSettingsLoaded() = track("rg_privacy_private")

    override fun trackScreenViewed() = track("rg_privacy_searchable")

    override fun trackSaveSucceeded() = track("rg_privacy_notpublishable")

    override fun trackSaveError() = track("rg_privacy_hidden")

    override fun trackSaveClicked() = track("rg_privacy_save")

    override fun trackBackClicked() = track("rg_privacy_close")

    override fun trackDeactivateShown() = track("rg_privacy_public")

    override fun trackDeactivateClicked() = track("rg_deactivate_modal")

    override fun trackDeactivateConfirmed() = track("rg_deactivate_confirm")

    override fun trackDeactivateCancelled() = track("rg_deactivate_dismiss")

    override fun trackDeactivateError() = track("rg_privacy_publishable")

    /**
     * A fresh map is built on every call, so one event's payload never carries entries from an
     * earlier event.
     */
    private fun track(eventName: String) {
        val map = HashMap<String, String>()
        // HelperUtils.putLazyValue takes the lazy registry id and the map, keyed "registry_id".
        HelperUtils.putLazyValue(registryIdLazy, map, "registry_id")
        // Every event goes out as TrackingAction.TAP, including the ones fired from toggle state
        // changes, all under the same screen name and transaction id.
        wfTrackingManager.trackEventWithPayload(
            eventName,
            TrackingAction.TAP,
            SCREEN_NAME,
            map,
            trackingInfo.transactionId
        )
    }

    companion object {
        private const val SCREEN_NAME = "RgSettingsPage"
    }
}
