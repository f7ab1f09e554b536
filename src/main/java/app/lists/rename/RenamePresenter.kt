/*
 * Contract for a presenter that starts a list rename and shows the new name.
 */
package app.lists.rename

import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface RenamePresenter : ViperPresenter<RenameView, ViperRouter> {

    fun renameList(listId: Long, name: String)

    fun showRenamed(name: String)
}
