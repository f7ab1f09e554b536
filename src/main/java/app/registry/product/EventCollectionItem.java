/*
 * Read-only view model built from an Event. The constructor reads the event's name, tagline, id
 * and resolved image id once, and stores the tracking page name the caller passes in.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;
import com.eldaza.models.responses.Event;

public class EventCollectionItem extends BaseDataModel {
    private final String collectionDescription;
    private final String collectionName;
    private final long eventId;
    private final String imageIreId;
    private String trackingPageName;

    /**
     * The event must be non-null. Its values are copied at construction, so later changes to the
     * event are not reflected here.
     */
    public EventCollectionItem(Event event, String trackingPageName) {
        // The image id is stored as text, like the string image ids in the other item models.
        this.imageIreId = String.valueOf(event.getResolvedImageId());
        this.collectionName = event.getName();
        this.eventId = event.getId();
        this.collectionDescription = event.getTagline();
        this.trackingPageName = trackingPageName;
    }

    public String getCollectionDescription() {
        return this.collectionDescription;
    }

    public long getEventId() {
        return this.eventId;
    }

    public String getCollectionName() {
        return this.collectionName;
    }

    public String getImageIreId() {
        return this.imageIreId;
    }

    public String getTrackingPageName() {
        return this.trackingPageName;
    }
}
