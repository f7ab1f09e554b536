/*
 * Tracking contract that adds a displayed event to the inherited back-navigation tracking.
 */
package app.address.find

import app.mvp.BackNavTrackable

interface FindAddressTracker : BackNavTrackable {
    fun trackDisplayed()
}
