/*
 * Connects presenter, router and repository: loads go to the repository with a presenter callback,
 * and image clicks go to the router. Notify-me runs at once when the user is logged in, or after
 * login otherwise.
 */
package app.belvivia.upcoming

import app.login.email.EmailChangeListener
import app.auth.LoginStateProvider
import app.velrano.ui.VelraNoViewHolder
import d.a.belvivia.model.VelraNoDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Implementation of the Flash Deals Interactor contract
 */
internal open class UpcomingBelviViaInteractorImpl(private val repository: UpcomingBelviViaRepository, private val loginStateProvider: LoginStateProvider) : UpcomingBelviViaInteractor {

    /**
     * Nullable because onViewDestroyed clears it; router calls made while it is null are skipped.
     */
    private var router: UpcomingBelviViaRouter? = null
    /**
     * setPresenter must run before loadUpcomingBelviVia or onNotifyMeClick, or access throws.
     * The presenter's init does this.
     */
    private lateinit var presenter: UpcomingBelviViaPresenterContract

    override fun setRouter(router: UpcomingBelviViaRouter?) {
        this.router = router
    }

    override fun setPresenter(presenter: UpcomingBelviViaPresenterContract) {
        this.presenter = presenter
    }

    override fun onDealImageClick(dataModel: VelraNoDataModel, view: WFSimpleDraweeView) {
        router?.loadProductImage(dataModel, view)
    }

    override fun onDestroy() {
        repository.cancel()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun loadUpcomingBelviVia() {
        // The bound reference captures the presenter now, so results go to the presenter set at
        // this moment even if setPresenter runs again later.
        repository.fetchUpcomingBelviVia(presenter::onUpcomingBelviVia)
    }

    override fun onNotifyMeClick(viewModel: VelraNoViewHolder) {
        if (loginStateProvider.isLoggedIn()) {
            repository.notifyMe(viewModel, presenter::onNotifyMeSuccess)
        } else {
            // With no router attached the click does nothing; otherwise the request runs from the
            // listener once the login flow reports an email change.
            router?.routeToLogin(object : EmailChangeListener {
                override fun onEmailChanged(email: String) {
                    repository.notifyMe(viewModel, presenter::onNotifyMeSuccess)
                }
            })
        }
    }
}
