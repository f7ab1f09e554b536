/*
 * Contract for passing rename requests on, relaying the new name back and dropping pending
 * requests.
 */
package app.lists.rename

import app.mvp.ViperRouter
import app.mvp.ViperView

interface RenameInteractor : ViperView<RenamePresenter, ViperRouter> {

    fun renameList(listId: Long, name: String)

    fun onRenamed(name: String)

    fun clearRequests()
}
