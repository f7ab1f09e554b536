/*
 * Sits between the presenter and the repository: it starts fetches, hands the fetched events to
 * the presenter, forwards brick clicks to the router and reports back navigation to the tracker.
 * setPresenter must run before any fetch result arrives, because the presenter field is lateinit.
 */
package app.limitedtime

import app.countdown.SalesEventCountdownModel

class LimitedTimeSalesInteractorImpl(
    private val repository: LimitedTimeSalesRepository,
    private val tracker: LimitedTimeSalesTracker
) : LimitedTimeSalesInteractor {

    /**
     * Nullable because onViewDestroyed clears it, after which forwardEventClick silently drops
     * clicks until setRouter is called again.
     */
    private var router: LimitedTimeSalesRouter? = null
    private lateinit var presenter: LimitedTimeSalesPresenter

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun loadSalesEvents() {
        repository.fetchSalesEvents(::onFetchSalesEventDataSuccessful)
    }

    override fun clearRepository() {
        repository.clear()
    }

    fun onFetchSalesEventDataSuccessful(events: List<SalesEventCountdownModel>) {
        presenter.showSalesEvents(events)
    }

    override fun setPresenter(presenter: LimitedTimeSalesPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: LimitedTimeSalesRouter) {
        this.router = router
    }

    override fun forwardEventClick(event: SalesEventCountdownModel) {
        router?.openSalesEvent(event)
    }
}
