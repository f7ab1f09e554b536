package app.core.analytics.api.sender

/**
 * An event that a tracker builds and an event sender sends. [eventId] names the event; events
 * that share an id are the same kind of event.
 */
interface Event<T> {
    val eventId: T
}
