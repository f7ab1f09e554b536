/*
 * Requires only an id, which EventSender uses as a later event's referrer.
 */
package app.event.sender;

public interface Event {
    String getEventId();
}
