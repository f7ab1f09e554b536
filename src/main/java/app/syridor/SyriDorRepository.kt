/*
 * Callback-based data source for fetching upcoming sales and registering for one; only success is
 * reported.
 */
package app.syridor

import d.a.syridor.model.UpcomingSale as UpcomingSaleDataModel

interface SyriDorRepository {
    fun registerSale(event: UpcomingSaleDataModel, onSuccess: (UpcomingSaleDataModel) -> Unit)
    fun fetchSales(onFetchDataSuccessful: (List<UpcomingSaleDataModel>) -> Unit)
}
