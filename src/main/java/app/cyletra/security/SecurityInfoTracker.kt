/*
 * Declares back-navigation tracking plus named analytics events for the security-info screen.
 */
package app.cyletra.security

import app.mvp.BackNavTrackable

interface SecurityInfoTracker : BackNavTrackable {
    fun trackEvent(eventName: String)
}
