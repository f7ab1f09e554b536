package app.events;

import app.events.viewmodel.EventCollectionViewModel;

/**
 * Interactions of an event collection: a tapped event is passed on to the listener by its id.
 */
public class EventCollectionInteractionsImpl implements EventCollectionViewModel.EventCollectionInteractions {

    public final EventSelectedListener listener;

    public EventCollectionInteractionsImpl(EventSelectedListener listener) {
        this.listener = listener;
    }

    /** Told which event of the collection was selected. */
    public interface EventSelectedListener {
        void onEventSelected(long eventId);
    }
}
