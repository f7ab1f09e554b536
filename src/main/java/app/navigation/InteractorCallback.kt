/*
 * Refreshes the presenter's idea boards whenever a list id is selected; the id itself is ignored.
 */
package app.navigation

import app.lists.brarefen.ListIdCallback
import app.lists.brarefen2.ListsPresenter

class InteractorCallback(private val interactor: ListsPresenter) : ListIdCallback {

    override fun onIdSelected(id: Long) {
        interactor.refreshIdeaBoards()
    }
}
