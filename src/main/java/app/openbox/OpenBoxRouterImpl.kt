/*
 * Turns the interactor's navigation requests into screen changes on the open box fragment. Product
 * detail goes through the shim, the filter screen is set as host, and the sort screen is pushed as
 * content.
 */
package app.openbox

import app.browse.filter.repository.RefineFilterManager
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.tracking.TransactionToken
import app.perf.metric.PerformanceScreen
import app.resources.ids.CategorySalesShim
import d.a.openbox.sales.product.OpenBoxProductDataModel
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.browse.sort.SortFragment
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.sales.openbox.OpenBoxFragment

class OpenBoxRouterImpl constructor(private val fragment: OpenBoxFragment,
                                    private val shim: CategorySalesShim,
                                    private val trackingInfo: TransactionToken) : OpenBoxRouter {

    override fun openProductDetail(dataModel: OpenBoxProductDataModel, view: WFSimpleDraweeView) {
        // Passes the underlying product response and the tapped image view on to the shim.
        shim.openProductDetail(fragment, dataModel.productResponse, view, true)
    }

    override fun openFilter(model: RefineFilterManager, interactions: OpenBoxInteractor) {
        // Does nothing when the fragment has no eldazaFragmentManager; the filter screen gets the
        // current transaction id.
        fragment.eldazaFragmentManager?.setHost(FilterParentFragment.newInstance(model, interactions,
                trackingInfo.transactionId, PerformanceScreen.DAILY_SALES_CLEARANCE_PAGE))
    }

    override fun openSort(sortOptions: List<SortOption>, listener: SortSelectionListener) {
        // Like openFilter, does nothing when the fragment has no eldazaFragmentManager; the
        // listener receives the chosen sort value.
        fragment.eldazaFragmentManager?.pushContent(SortFragment.newInstance(sortOptions, listener))
    }
}
