package app.ixralin.factory

import app.mvp.BackNavTrackable

/**
 * Adds a separate callback for the close button on top of BackNavTrackable.
 */
interface SalesCloseListener : BackNavTrackable {

    /** Called when the page is closed using the close button.  */
    fun onCloseClicked()
}
