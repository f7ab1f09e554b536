/*
 * Routes the empty-state action button's click to the presenter's showRegistry.
 */
package app.lists.brarefen2

import app.lists.items.ActionButtonItem

class EmptyStateCallback(private val presenter: BrarefenMainPresenter) :
    ActionButtonItem.ActionListener {
    override fun onClick() {
        presenter.showRegistry()
    }
}
