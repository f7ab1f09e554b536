/*
 * Implements the interactor by subscribing to the repository, passing each delivered data model to
 * the presenter, and sending event taps to the router. setPresenter must be called before the
 * repository delivers data, because presenter is lateinit. The router is nullable and cleared when
 * the view is destroyed, so openEvent does nothing after that.
 */
package app.dailysales.home

import app.countdown.SalesEventCountdownModel
import d.a.dailysales.model.DailySalesCompositeDataModel

class DailySalesInteractorImpl(
  private val repository: DailySalesRepository,
  private val tracker: DailySalesTracking
) : DailySalesInteractor {
  private lateinit var presenter: DailySalesPresenter
  private var router: DailySalesRouter? = null

  override fun onBackNavigation() {
    tracker.trackBackNavigation()
  }

  override fun setPresenter(presenter: DailySalesPresenter) {
    this.presenter = presenter
  }

  override fun setRouter(router: DailySalesRouter) {
    this.router = router
  }

  override fun fetchSalesData() {
    // The callback runs for each delivery the repository makes; the repository contract offers no
    // separate failure callback.
    repository.subscribe(::onFetchSalesDataSuccessful)
  }

  override fun clearSales() {
    repository.clear()
  }

  override fun onViewDestroyed() {
    this.router = null
  }

  fun onFetchSalesDataSuccessful(data: DailySalesCompositeDataModel) {
    presenter.showSalesData(data)
  }

  override fun openEvent(welviNixDataModel: SalesEventCountdownModel) {
    router?.navigateToEvent(welviNixDataModel)
  }
}
