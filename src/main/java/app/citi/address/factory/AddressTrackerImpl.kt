/*
 * Tracker for the address screen. It passes the tracking manager and transaction token up to
 * BackNavTracker, and AddressPresenterImpl reaches both through a cast to this class.
 */
package app.citi.address.factory

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class AddressTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), AddressTracker {

    /**
     * Page and field event names; AddressPresenterImpl sends these same strings as literals.
     */
    companion object {
        private const val PAGE_NAME = "WAYFAIRCARD_ADDRESS"
        private const val ADDRESS_1_CLICKED = "WFCC_ADDRESS1"
        private const val ADDRESS_2_CLICKED = "WFCC_ADDRESS2"
        private const val CITY_CLICKED = "WFCC_ADDRESS_CITY"
        private const val ZIPCODE_CLICKED = "WFCC_ADDRESS_ZIP"
        private const val STATE_CLICKED = "WFCC_ADDRESS_STATE"
    }
}
