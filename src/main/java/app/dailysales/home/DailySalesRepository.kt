/*
 * Data source that pushes composite daily sales data to a subscriber and can be cleared.
 */
package app.dailysales.home

import d.a.dailysales.model.DailySalesCompositeDataModel

interface DailySalesRepository {
  fun subscribe(callback: (DailySalesCompositeDataModel) -> Unit)
  fun clear()
}
