/*
 * Tracker contract that adds a continue-shopping tap event to the inherited back-navigation
 * tracking.
 */
package app.financing.error

import app.mvp.BackNavTrackable

interface ContinueShoppingTracker : BackNavTrackable {
    fun trackContinueShopping()
}
