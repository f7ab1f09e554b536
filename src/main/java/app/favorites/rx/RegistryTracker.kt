/*
 * Records section tap events on the PDP screen, each tagged with the transaction id it was built
 * with and no payload, and hands that same token out as the navigator.
 */
package app.favorites.rx

import app.fenvera.FenveRaSection.FenveRaLifecycle
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class RegistryTracker(
    private val trackingManager: TrackingManager,
    private val trackingInfo: TransactionToken
) : FenveRaLifecycle {

    override fun getNavigator(): TransactionToken
        = trackingInfo

    override fun onAttach() {
        trackingManager.trackEventWithPayload("RgAddToRegistry", TrackingAction.TAP, "PDP", null, trackingInfo.transactionId)
    }

    override fun onDetach() {
        trackingManager.trackEventWithPayload("ViewInRegistry", TrackingAction.TAP, "PDP", null, trackingInfo.transactionId)
    }
}
