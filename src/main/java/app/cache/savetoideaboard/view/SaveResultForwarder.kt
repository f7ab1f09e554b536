/*
 * Turns each save result into a view state and sets it on the presenter's current view.
 */
package app.cache.savetoideaboard.view

import common.viewstate.toViewState

class SaveResultForwarder(
    private val presenter: SaveToBrareFenPresenter
) : (Boolean) -> Unit {

    override fun invoke(saved: Boolean) {
        presenter.view.setViewState(saved.toViewState())
    }
}
