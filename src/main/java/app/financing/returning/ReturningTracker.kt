/*
 * Analytics events the returning screen reports, including the inherited back-navigation event.
 */
package app.financing.returning

import app.mvp.BackNavTrackable

interface ReturningTracker : BackNavTrackable {
    fun trackContinue()

    fun trackBack()

    fun trackSsnInput()

    override fun trackBackNavigation()

    fun trackPqReturn()
}
