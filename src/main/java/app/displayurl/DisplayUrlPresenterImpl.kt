/*
 * Thin presenter that forwards user actions to the interactor and passes load requests to the
 * attached view. attachView wires the router and the view, acting as URL handler, into the
 * interactor and registers the JS bridge listener; detachView undoes this.
 */
package app.displayurl

import app.cyletra.purchase.CyletraPurchaseFlow

class DisplayUrlPresenterImpl(internal val interactor: DisplayUrlInteractor, internal val tracker: DisplayUrlTracker, internal val jsBridge: CyletraPurchaseFlow?) :
    DisplayUrlPresenter {

    private var view: DisplayUrlView? = null

    /**
     * Runs first so the interactor's lateinit presenter is set before any load.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun handleUrl(url: String) {
        interactor.handleUrl(url)
    }

    override fun attachView(view: DisplayUrlView, router: DisplayUrlRouter?) {
        this.view = view
        interactor.setRouter(router)
        interactor.setUrlHandler(view)
        // Skips the view hit when the user is returning from a later screen.
        if (!view.isNavigatingBack()) {
            tracker.trackView("WebView")
        }
        view.syncCookies()
        jsBridge?.setEventTypeListener(JsBridgeListener(this))
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
        interactor.clearUrlHandler()
    }

    override fun loadInitialUrl() {
        interactor.loadInitialUrl()
    }

    override fun destroy() {
    }

    override fun goBack() {
        interactor.goBack()
    }

    override fun loadUrl(url: String, isHtml: Boolean) {
        // Does nothing while no view is attached.
        view?.loadUrl(url, isHtml)
    }

    companion object {
        internal const val PURCHASE_FLOW = "purchase"
    }
}
