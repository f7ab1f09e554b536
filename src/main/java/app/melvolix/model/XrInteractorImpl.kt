/*
 * Stores the presenter it is given; its lifecycle and router callbacks do nothing.
 */
package app.melvolix.model

/**
 * The model layer of the XrPresenter.
 */
class XrInteractorImpl() : XrInteractor {
    private var xrPresenter: XrPresenter? = null

    override fun setPresenter(presenter: XrPresenter) {
        xrPresenter = presenter
    }

    override fun onViewDestroyed() {
    }

    override fun setRouter(viewState: XrViewState?) {}
}
