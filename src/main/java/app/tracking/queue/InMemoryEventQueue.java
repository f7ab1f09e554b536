/*
 * Keeps events in a synchronized list in insertion order. peekEvents copies the oldest ones
 * without removing them, and removeEvents drops them afterwards.
 */
package app.tracking.queue;

import app.event.sender.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InMemoryEventQueue<T extends Event> implements EventQueue<T> {

    private final List<T> eventQueue = Collections.synchronizedList(new ArrayList<T>(100));

    public List<T> peekEvents(int limit) {
        synchronized (eventQueue) {
            // A limit above the queue size is clamped, e.g. limit 10 with 4 queued copies 4.
            int size = Math.min(limit, eventQueue.size());
            List<T> sublist = new ArrayList<>(size);
            sublist.addAll(eventQueue.subList(0, size));
            return sublist;
        }
    }

    public void removeEvents(List<T> events) {
        synchronized (eventQueue) {
            eventQueue.removeAll(events);
        }
    }

    public void addEvent(T event) {
        synchronized (eventQueue) {
            eventQueue.add(event);
        }
    }

}
