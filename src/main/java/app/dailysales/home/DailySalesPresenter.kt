/*
 * Presenter contract that receives fetched daily sales data for display and can drop its router.
 */
package app.dailysales.home

import app.mvp.ViperPresenter
import d.a.dailysales.model.DailySalesCompositeDataModel

interface DailySalesPresenter : ViperPresenter<DailySalesView, DailySalesRouter> {
  fun showSalesData(data: DailySalesCompositeDataModel)
  fun detachRouter()
}
