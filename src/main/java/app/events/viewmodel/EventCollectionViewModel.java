/*
 * Binds one EventItem to a clickable view. A click reads the item's event id and passes it to the
 * listener held by the interactions object. onItemClicked expects that object to be an
 * EventCollectionInteractionsImpl, because it casts to that class.
 */
package app.events.viewmodel;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.events.EventCollectionInteractionsImpl;
import app.events.model.EventItem;

public class EventCollectionViewModel extends BaseViewModel<EventItem> {

    private final EventCollectionInteractions interactions;

    public EventCollectionViewModel(EventItem item, EventCollectionInteractions interactions) {
        super(item);
        this.interactions = interactions;
    }

    public void onItemClicked(View view) {
        ((EventCollectionInteractionsImpl) interactions).listener.onEventSelected(getDataModel().getEventId());
    }

    /**
     * Declares no methods; the click handler reaches the listener through the implementation class
     * instead.
     */
    public interface EventCollectionInteractions {
    }
}
