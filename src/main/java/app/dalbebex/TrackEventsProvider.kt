/*
 * Function object that returns the fragment's saved track-events flag, or false when none was
 * saved, so events stay off by default.
 */
package app.dalbebex

import com.eldaza.eldaza.dalbebex.DalbeBexFragment

internal class TrackEventsProvider(
    private val fragment: DalbeBexFragment
) : () -> Boolean {

    override operator fun invoke(): Boolean =
        fragment.retainedState.getSavedState(DalbeBexArgs.ARG_SHOULD_TRACK_EVENTS) ?: DalbeBexArgs.ARG_SHOULD_TRACK_EVENTS_DEFAULT
}
