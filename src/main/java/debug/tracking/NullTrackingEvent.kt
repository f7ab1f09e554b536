/*
 * An empty event with a fixed id, which the duplicate detector's createEvent returns.
 */
package debug.tracking

import app.event.sender.Event as Event2

class NullTrackingEvent : Event2 {
    override fun getEventId() = "NullTrackingEvent"
}
