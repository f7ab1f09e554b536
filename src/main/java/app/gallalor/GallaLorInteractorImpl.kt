/*
 * Forwards link clicks to the router while one is set; the presenter is only stored, and the
 * router is cleared when the view is destroyed.
 */
package app.gallalor

class GallaLorInteractorImpl : GallaLorInteractor {
    private var presenter: GallaLorPresenter? = null
    private var router: GallaLorRouter? = null
    override fun setPresenter(presenter: GallaLorPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: GallaLorRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onLinkClicked(linkUrl: String, presentationTitle: String) {
        router?.showLink(linkUrl, presentationTitle)
    }
}
