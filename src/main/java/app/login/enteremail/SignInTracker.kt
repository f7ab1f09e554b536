/*
 * Analytics events for the sign-in screen, plus tracking info whose transaction id is attached to
 * password-manager logins.
 */
package app.login.enteremail

import app.mvp.TrackingInfoProvider

interface SignInTracker: TrackingInfoProvider {

    fun trackSmartLockFailure()

    fun trackSmartLockSuccess()

    fun trackScreenView()

    fun trackSubmit()

    fun trackEmailSubmit()

    fun trackBack()

}
