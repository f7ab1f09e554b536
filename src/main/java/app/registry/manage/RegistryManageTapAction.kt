/*
 * Handles the share tap on the registry manage page by logging a tap event with the tracker's
 * transaction id, then asking the router to share the registry URL.
 */
package app.registry.manage

import app.registry.product.RegistryModel
import app.tracking.TrackingAction
import app.registry.manage.RegistryTracker as RegistryManageTracker

internal class RegistryManageTapAction(
    private val interactor: RegistryManageInteractor2,
    private val registryDataModel: RegistryModel
) : () -> Unit {

    override fun invoke() {
        val tracker = interactor.tracker as RegistryManageTracker
        tracker.wfTrackingManager.trackSimpleEvent(
            "RgShare",
            TrackingAction.TAP,
            "RgManagePage",
            tracker.trackingInfo.transactionId
        )
        // With no router, the share is skipped, but the event has already been tracked.
        interactor.router?.shareRegistry(registryDataModel.registryUrl)
    }
}
