/*
 * Tracker for the address-selection list that adds no behaviour of its own. It passes its
 * constructor arguments to ScribeConversionTracker in a different order, with null in the fourth
 * slot, and holds one event-name constant.
 */
package app.address.list

import app.mvp.ScribeConversionTracker
import app.mvp.TrackingInfoProvider
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import io.reactivex.Scheduler
import scribe.page.TrackablePage

open class ShipAddressTracker(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribeConversionTracker(wfTrackingManager, observeOn, subscribeOn, null, scribeTracker, trackingInfo), TrackingInfoProvider {

    companion object {
        const val CHANGESHIPADDRESS_SELECTADDRESS = "CHANGESHIPADDRESS_SELECTADDRESS"
    }
}
