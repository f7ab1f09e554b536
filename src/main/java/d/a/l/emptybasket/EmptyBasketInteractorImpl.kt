/*
 * Handles empty-basket clicks by tracking each one, then routing through a router that is null
 * until attachRouter runs and again after onViewDestroyed, when clicks only track.
 * refreshBasketState chooses show or hide from repository state. The presenter and listener are
 * lateinit, so both must be set before that call or before a sign-in completes.
 */
package d.a.l.emptybasket

import app.basket.shipments.LoginCartFlags

open class EmptyBasketInteractorImpl(
    private val repository: EmptyBasketRepository,
    private val tracker: EmptyBasketTracker
) : EmptyBasketInteractor {

    private var router: EmptyBasketRouter? = null

    internal lateinit var presenter: EmptyBasketPresenter

    private lateinit var listener: EmptyBasketListener

    override fun onLearnMoreClick() {
        tracker.trackDailySalesClick()
        router?.openDailySales()
    }

    override fun attachRouter(router: EmptyBasketRouter) {
        this.router = router
    }

    override fun onKeepShoppingClick() {
        tracker.trackKeepShoppingClick()
        router?.exit()
    }

    override fun onSignInClick() {
        tracker.trackSignInClick()
        // Runs only after the router reports login; it then hides the empty view and notifies the
        // listener.
        router?.requireLogin {
            presenter.hideEmptyView()
            listener.onSignedIn()
        }
    }

    override fun onRetry() {
        tracker.trackJalreMexClick()
        router?.openJalreMex()
    }

    fun refreshBasketState() {
        // True means the repository found a last basket with empty shipments. False, including
        // when there is no basket, hides the view.
        when (repository.hasBasketItems()) {
            true -> {
                val flags = LoginCartFlags(
                    isUserLoggedIn = repository.isLoggedIn(),
                    showCartImage = repository.isStoreFeatureEnabled()
                )
                presenter.presentDataModel(flags)
            }
            else -> presenter.hideEmptyView()
        }
    }

    fun setListener(out: EmptyBasketListener) {
        listener = out
    }

    override fun onViewDestroyed() {
        router = null
    }

    interface EmptyBasketListener {
        fun onSignedIn()
    }
}
