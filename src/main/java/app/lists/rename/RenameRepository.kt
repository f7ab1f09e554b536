/*
 * Contract for sending a list rename and cancelling the rename calls still outstanding.
 */
package app.lists.rename

import app.mvp.ViperViewBinder

interface RenameRepository : ViperViewBinder<RenameInteractor> {

    fun renameList(listId: Long, name: String)

    fun clear()
}
