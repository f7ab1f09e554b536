/*
 * Contract for tracking rename outcomes, extending back-navigation tracking.
 */
package app.lists.rename

import app.mvp.BackNavTrackable

interface RenameTracker : BackNavTrackable {

    fun trackRenameFailure()

    fun trackRenameSuccess(listId: Long)
}
