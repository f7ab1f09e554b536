/*
 * Adds a one-tap error event to the tracking info provider contract.
 */
package app.login.password2

import app.mvp.TrackingInfoProvider

interface PasswordTracker : TrackingInfoProvider {
    fun trackOneTapError()
}
