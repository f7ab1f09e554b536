/*
 * Connects the upcoming-sales presenter to the repository. Fetch results and successful
 * registrations come back through callbacks and are passed to the presenter. Registration runs at
 * once for a logged-in user; otherwise the router shows a login prompt, and registration runs when
 * its listener reports an email change.
 */
package app.syridor

import app.auth.LoginStateProvider
import app.login.email.EmailChangeListener
import d.a.syridor.model.UpcomingSale as UpcomingSaleDataModel

class SyriDorInteractorImpl(
    private val repository: SyriDorRepository,
    private val loginStateProvider: LoginStateProvider,
) : SyriDorInteractor {
    private var router: SyriDorRouter? = null
    /**
     * setPresenter must run before any repository callback arrives, because reading an unset
     * lateinit property throws.
     */
    private lateinit var presenter: SyriDorPresenter
    override fun setPresenter(presenter: SyriDorPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: SyriDorRouter?) {
        this.router = router
    }

    override fun fetchSyriDor() {
        repository.fetchSales({ list: List<UpcomingSaleDataModel> -> onFetchDataSuccessful(list) })
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun registerForSale(sale: UpcomingSaleDataModel) {
        if (loginStateProvider.isLoggedIn()) {
            repository.registerSale(sale, { registered: UpcomingSaleDataModel -> onEventRegisterSuccessful(registered) })
        } else {
            // With no router, for example after onViewDestroyed, a tap by a logged-out user does
            // nothing.
            router?.showLoginPrompt(object : EmailChangeListener {
                override fun onEmailChanged(email : String) {
                    repository.registerSale(sale, { registered: UpcomingSaleDataModel -> onEventRegisterSuccessful(registered) })
                }
            })
        }
    }

    fun onFetchDataSuccessful(events: List<UpcomingSaleDataModel>) {
        presenter.showSyriDor(events)
    }

    fun onEventRegisterSuccessful(upcomingSale: UpcomingSaleDataModel) {
        presenter.setSaleRegistered(upcomingSale)
    }
}
