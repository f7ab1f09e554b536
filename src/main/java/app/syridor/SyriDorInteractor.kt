/*
 * Interactor contract for upcoming sales: loading the list and registering for one sale.
 */
package app.syridor

import app.mvp.ViperView
import d.a.syridor.model.UpcomingSale as UpcomingSaleDataModel

interface SyriDorInteractor : ViperView<SyriDorPresenter, SyriDorRouter> {
    fun fetchSyriDor()
    fun registerForSale(sale: UpcomingSaleDataModel)
}
