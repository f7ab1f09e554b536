/*
 * Carries one immutable event id, set once at construction.
 */
package app.checkout.request;

public class EventRequest {
    public final long event_id;

    public EventRequest(long eventId) {
        this.event_id = eventId;
    }
}
