/*
 * Adds success and failure events to the tracking-info provider contract.
 */
package app.myorders.mvp

import app.mvp.TrackingInfoProvider

interface MyOrdersTracking : TrackingInfoProvider {
    fun trackSuccess()
    fun trackFailure()
}
