/*
 * Converts an EventGroup response into a data model holding the group's name and one EventItem per
 * event, in the order the events are listed. The events are copied into a new list in the
 * constructor, so later changes to the response's list are not seen here.
 */
package app.events.model;

import com.eldaza.models.responses.Event;
import com.eldaza.models.responses.EventGroup;

import app.databinding26.model.BaseDataModel;

import java.util.LinkedList;
import java.util.List;

public class EventCollectionGroup extends BaseDataModel {
    private final String name;
    private final LinkedList<EventItem> collections;

    public EventCollectionGroup(EventGroup eventGroup) {
        collections = new LinkedList<>();
        List<Event> events = eventGroup.getEvents();
        for (Event event : events) {
            collections.add(new EventItem(event));
        }
        this.name = eventGroup.getName();
    }

    /**
     * Returns the internal list itself, so a caller that modifies it changes this group's
     * contents.
     */
    public List<EventItem> getCollections() {
        return collections;
    }

    public String getName() {
        return name;
    }

}
