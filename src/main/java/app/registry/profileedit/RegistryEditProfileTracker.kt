/*
 * Builds a display event for opening the registry profile editor and stores it as the
 * back-navigation event through the inherited tracker. It then sends that event at once through
 * the tracking manager.
 */
package app.registry.profileedit

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * RegistryEditProfileTracker is responsible for initiating tracking events and
 * acting as a translator between the tracker and wfTrackingManager.
 */
class RegistryEditProfileTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val registryId: Int
) : BackNavTracker(wfTrackingManager, trackingInfo), RegistryPhotoTracker {

    fun trackEditProfileClick(trackingPageName: String) {
        val properties: MutableMap<String, String> = HashMap()
        // The integer id is turned into a string because the payload map holds only strings.
        properties["registry_id"] = registryId.toString()
        properties["ClickLocation"] = trackingPageName
        properties["in_registry_context"] = REGISTRY_CONTEXT
        setBackNavTrackingEvent(
            TrackingEvent(
                eventName = "RgEditProfile",
                eventType = TrackingAction.DISPLAY,
                screenName = "RgEditProfile",
                payload = properties,
                transactionId = trackingInfo.transactionId
            )
        )
        // The setter above runs first, so backNavTrackingEvent is read only after it has been
        // assigned here.
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }

    companion object {
        /**
         * Sent as the in_registry_context payload value on every edit-profile click.
         */
        private const val REGISTRY_CONTEXT = "1"
    }
}
