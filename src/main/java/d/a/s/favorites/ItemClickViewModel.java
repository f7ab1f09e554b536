package d.a.s.favorites;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.registry.product.EventCollectionItem;

/**
 * This view model contains a click listener that reacts to item selections
 */
public class ItemClickViewModel extends BaseViewModel<EventCollectionItem> {

    /**
     * Notifies upstream of interactions on this row
     */
    public interface ItemInteractions {
        /**
         * An event item was selected
         * @param eventId selected event id
         * @param trackingPageName event's tracking page name
         */
        void onItemSelected(long eventId, String trackingPageName);
    }

    private final ItemInteractions interactions;

    public ItemClickViewModel(EventCollectionItem eventCollectionItem, ItemInteractions itemInteractions) {
        super(eventCollectionItem);
        this.interactions = itemInteractions;
    }

    /**
     * Reads the event id and tracking page name from the bound item at click time, so the callback
     * reports whatever item is bound when the tap happens.
     */
    public void onItemClick(View view) {
        interactions.onItemSelected(getDataModel().getEventId(), getDataModel().getTrackingPageName());
    }
}
