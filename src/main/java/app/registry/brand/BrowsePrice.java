/*
 * Immutable price option for the browse-by-price tab that copies an event's name, id and resolved
 * image id when it is built.
 */
package app.registry.brand;

import com.eldaza.models.responses.Event;

import app.databinding26.model.BaseDataModel;

/**
 * Data model for selectable price option for browse by price tab
 */
public class BrowsePrice extends BaseDataModel {

    private final String text;
    private final long eventId;
    private final String imageIreId;

    public BrowsePrice(Event event) {
        this.text = event.getName();
        this.eventId = event.getId();
        // The resolved image id is stored through String.valueOf, so getImageIreId returns text
        // rather than the event's own value.
        this.imageIreId = String.valueOf(event.getResolvedImageId());
    }

    public String getImageIreId() {
        return imageIreId;
    }

    public long getEventId() {
        return eventId;
    }

    public String getText() {
        return text;
    }
}
