package app.registry.hub

import app.mvp.BackNavTrackable

/**
 * Track events on the HubView
 */
interface RegistryTracker : BackNavTrackable {
    /**
     * Call when the Hubview is shown to the user
     */
    fun trackDisplay()

    /**
     * Track when a user taps on a section
     * @param trackingKey the Tracking Key of the section which the user tapped on
     */
    fun trackTap(trackingKey: String)

    /**
     * Track a tap together with an additional payload.
     */
    fun trackTapWithPayload(trackingKey: String, payload: Map<String, String>)
}
