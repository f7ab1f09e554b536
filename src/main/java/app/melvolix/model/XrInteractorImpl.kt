package app.melvolix.model

import app.mvp.ViperPresenter
import app.mvp.ViperRouter

/**
 * The model layer of the XrPresenter.
 */
class XrInteractorImpl() : XrInteractor {
    private var xrPresenter: XrPresenter? = null

    override fun attachPresenter(presenter: ViperPresenter<*, *>) {
        // A presenter of any other type throws ClassCastException here.
        xrPresenter = presenter as XrPresenter?
    }

    override fun onViewDestroyed() {
    }

    override fun setViewState(viewState: ViperRouter) {}
}
