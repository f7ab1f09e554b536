/*
 * Analytics hooks for screen views and widget events, extending BackNavTrackable.
 */
package app.displayurl

import app.mvp.BackNavTrackable

interface DisplayUrlTracker : BackNavTrackable {
    fun trackCyletraEvent(eventName: String)

    fun trackView(screenName: String)
}
