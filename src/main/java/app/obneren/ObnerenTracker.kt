/*
 * Back-navigation tracking contract with one added call for a named event and its string payload.
 */
package app.obneren

import app.mvp.BackNavTrackable

interface ObnerenTracker : BackNavTrackable {
    fun trackEvent(event: String, payload: Map<String, String>)
}
