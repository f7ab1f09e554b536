package d.a.l.emptybasket

import android.content.res.Resources
import app.basket.shipments.LoginCartFlags
import app.cart.viewmodels.EmptyCartItem
import app.cart.viewmodels.LoggedOutEmptyCartViewModel

open class EmptyBasketPresenterImpl(private val resources: Resources) :
    EmptyBasketPresenter {

    /**
     * Must be set before attachView, detachView or presentDataModel.
     */
    lateinit var interactor: EmptyBasketInteractor

    private var view: EmptyBasketView? = null

    // A list of callbacks that set properties of the view.  In some cases, the presenter will
    // attempt to set properties before the view has been attached.  These are stored and then
    // invoked immediately after the view is attached.
    private val pendingViewActions: MutableList<(EmptyBasketView) -> Unit> = mutableListOf()

    /**
     * Queued actions are replayed in the order they were added and then dropped, so each runs only
     * once.
     */
    fun attachView(view: EmptyBasketView, router: EmptyBasketRouter) {
        this.view = view
        pendingViewActions.forEach { it.invoke(view) }
        pendingViewActions.clear()
        // The router is attached after the replay, so replayed view actions cannot navigate.
        interactor.attachRouter(router)
    }

    /**
     * Pending actions are kept, so they run against the next attached view.
     */
    fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun presentDataModel(dataModel: LoginCartFlags) {
        val viewModel = if (dataModel.isUserLoggedIn) {
            // Nothing is shown while no view with a context is attached.
            EmptyCartItem(dataModel, view?.getContext() ?: return, interactor)
        } else {
            LoggedOutEmptyCartViewModel(
                dataModel = dataModel,
                resources = resources,
                interactions = interactor
            )
        }

        val action: (EmptyBasketView) -> Unit = { view -> view.showEmptyView(viewModel) }

        // The view is copied to a local so the null check and the call use the same value.
        val currentView = view
        if (currentView != null) {
            action(currentView)
        } else {
            pendingViewActions.add(action)
        }
    }

    override fun hideEmptyView() {
        val action: (EmptyBasketView) -> Unit = { view -> view.hideEmptyView() }

        val currentView = view
        if (currentView != null) {
            action(currentView)
        } else {
            pendingViewActions.add(action)
        }
    }

}
