/*
 * Copies the title, id, resolved image id and tagline of an Event into final fields for data
 * binding. The getters return these snapshot values, exposing the title as the name and the
 * tagline as the description.
 */
package app.events.model;

import com.eldaza.models.responses.Event;

import app.databinding26.model.BaseDataModel;

public class EventItem extends BaseDataModel {
    private final String name;
    private final long eventId;
    private final String description;
    private final long imageIreId;

    public EventItem(final Event event) {
        name = event.getTitle();
        eventId = event.getId();
        imageIreId = event.getResolvedImageId();
        description = event.getTagline();
    }

    public long getImageId() {
        return imageIreId;
    }

    public long getEventId() {
        return eventId;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }
}
