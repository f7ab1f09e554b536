/*
 * Groups a list of tracking events with the millisecond wall-clock time at which the batch was
 * built.
 */
package app.tracking.event3

class EventBatch {
    private val events: List<ScribeTrackingEvent>
    private val batchTimestamp: Long = System.currentTimeMillis()

    constructor(events: List<ScribeTrackingEvent>) {
        this.events = events
    }
}
