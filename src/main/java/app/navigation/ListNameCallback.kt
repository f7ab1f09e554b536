/*
 * Refreshes the presenter's idea boards after any list rename; the new name itself is not used.
 */
package app.navigation

import app.lists.brarefen2.BrareFenRenameListener
import app.lists.brarefen2.ListsPresenter

class ListNameCallback(private val interactor: ListsPresenter) : BrareFenRenameListener {

    override fun onListRenamed(listName: String) {
        interactor.refreshIdeaBoards()
    }
}
