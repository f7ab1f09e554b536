package app.velvilor

/**
 * An interface for tracking the behaviors of the [VelviLorView]
 */
internal interface VelviLorTracker {
    /**
     * Track when the view is resumed
     */
    fun trackResumed()

    /**
     * Track when the view is paused
     */
    fun trackPaused()

    /**
     * Track when user selects an event
     * @param eventId - event id
     */
    fun trackEventSelected(eventId: Long)

    /**
     * Track when user selects an item
     * @param location - event location
     */
    fun trackEventSelectedFlag(location: Int)

    /**
     * Track when user deselects an item
     * @param location - event location
     */
    fun trackEventDeselected(location: Int)
}
