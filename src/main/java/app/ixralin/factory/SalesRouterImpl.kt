/*
 * Opens an event's browse screen from the sales fragment. It first pops the back stack when the
 * fragment manager is present, then hands the fragment and event to the shim.
 */
package app.ixralin.factory

import app.catalog.models.PromotionEventModel
import app.resources.ids.CategorySalesShim
import com.eldaza.sales.ixralin.IxraLinFragment

class SalesRouterImpl(
    private val fragment: IxraLinFragment,
    private val shim: CategorySalesShim
) : SalesRouter {
    override fun showSaleDetails(event: PromotionEventModel) {
        fragment.eldazaFragmentManager?.popBackStack()
        shim.openEventBrowse(fragment, event)
    }
}
