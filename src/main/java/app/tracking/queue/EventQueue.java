package app.tracking.queue;

import app.event.sender.Event2;

/**
 * Marker type for queues of Event2; it declares no operations.
 */
public interface EventQueue<T extends Event2> {

}
