/*
 * Adapts a confirmation callback to the lists presenter: every confirmation refreshes the idea
 * boards.
 */
package app.navigation

import app.lists.brarefen.ConfirmCallback
import app.lists.brarefen2.ListsPresenter

class InteractorAdapter(private val interactor: ListsPresenter) : ConfirmCallback {
    override fun onConfirmed() {
        interactor.refreshIdeaBoards()
    }
}
