package app.tracking.queue;

import app.event.sender.Event;

import java.util.List;

/**
 * Queue of events waiting to be sent; EventSender peeks batches from it and removes them once sent.
 */
public interface EventQueue<T extends Event> {

    List<T> peekEvents(int limit);

    void removeEvents(List<T> events);

    void addEvent(T event);
}
