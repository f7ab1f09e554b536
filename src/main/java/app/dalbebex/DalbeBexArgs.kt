/*
 * A PresenterViewModel for DalbeBexView built over a SavedStateHandle. Its companion holds the
 * saved-state keys and defaults that RoomIdProvider and TrackEventsProvider read.
 */
package app.dalbebex

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class DalbeBexArgs(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<DalbeBexView>(savedStateHandle) {

    companion object {
        const val ARG_ROOM_ID = "ARG_ROOM_ID"
        /**
         * An empty room id stops DalbeBexTracker from sending any event.
         */
        const val ARG_ROOM_ID_DEFAULT = ""
        const val ARG_SHOULD_TRACK_EVENTS = "ARG_SHOULD_TRACK_EVENTS"
        /**
         * With this default, DalbeBexTracker sends no event unless tracking is explicitly enabled.
         */
        const val ARG_SHOULD_TRACK_EVENTS_DEFAULT = false
    }
}
