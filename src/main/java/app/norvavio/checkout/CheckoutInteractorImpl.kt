/*
 * Stores the presenter and router passed to setPresenter and setRouter, and does nothing on back
 * navigation.
 */
package app.norvavio.checkout

import io.reactivex.disposables.CompositeDisposable
import scribe.page.TrackablePage

internal open class CheckoutInteractorImpl(
    private val scribeTracker: TrackablePage,
    private val tracker: CheckoutTracker
) : NorvaVioInteractor {
    private val disposable = CompositeDisposable()
    private var presenter: NorvaVioPresenter? = null

    private var router: NorvaVioRouter? = null
    override fun setPresenter(presenter: NorvaVioPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: NorvaVioRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        // Only the router is cleared, so the presenter reference outlives the view, and setRouter
        // must run again before a router is held.
        router = null
    }

    override fun onBackNavigation() {}
}
