package app.navigation

import app.listing.ListenerHost
import app.listing.viewmodel.CollectionViewModel

/**
 * ListenerCallback implementation that forwards events to the ListenerTarget
 */
class ListenerForwarder (private val listener: ListenerHost.ListenerTarget) : CollectionViewModel.ListenerCallback {

    /**
     * Forwards the event as is and keeps no state.
     */
    override fun onEvent() {
        listener.onEvent()
    }
}
