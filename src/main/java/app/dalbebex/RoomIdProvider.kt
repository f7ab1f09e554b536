/*
 * Function object that returns the fragment's saved room id, or the empty default when none was
 * saved.
 */
package app.dalbebex

import com.eldaza.eldaza.dalbebex.DalbeBexFragment

internal class RoomIdProvider(
    private val fragment: DalbeBexFragment
) : () -> String {

    override operator fun invoke(): String =
        fragment.retainedState.getSavedState(DalbeBexArgs.ARG_ROOM_ID) ?: DalbeBexArgs.ARG_ROOM_ID_DEFAULT
}
