/*
 * Forwards the delete button's click to the interactor's showEmptyState through the presenter.
 */
package app.lists.brarefen2

import app.lists.items.DeleteButtonItem

class FavoritesCallback(private val presenter: BrarefenMainPresenter) :
    DeleteButtonItem.DeleteListener {
    override fun onClick() {
        presenter.interactor.showEmptyState()
    }
}
