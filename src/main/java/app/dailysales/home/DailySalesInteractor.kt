/*
 * Interactor contract for fetching and clearing daily sales data and opening a tapped event, bound
 * to presenter and router.
 */
package app.dailysales.home

import app.mvp.ViperView
import app.countdown.SalesEventCountdownModel

interface DailySalesInteractor : ViperView<DailySalesPresenter, DailySalesRouter> {
  fun fetchSalesData()
  fun clearSales()
  fun openEvent(welviNixDataModel: SalesEventCountdownModel)
}
