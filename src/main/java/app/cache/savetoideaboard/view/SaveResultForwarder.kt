package app.cache.savetoideaboard.view

import app.pdp.utils.toState

/**
 * This is a function object, so it can be passed wherever a (Boolean) -> Unit callback is
 * expected.
 */
class SaveResultForwarder(
    private val presenter: SaveToBrareFenPresenter
) : (Boolean) -> Unit {

    override fun invoke(saved: Boolean) {
        presenter.view.state = toState(saved, 0, 1)
    }
}
