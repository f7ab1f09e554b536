/*
 * Section interactor for the overview. loadOverview reports through the onSuccess or onError
 * callback instead of a return value, and renderProduct takes overview text.
 */
package d.a.z.pb.productoverview

import d.a.z.pb.overview.PDPProductOverviewDataModel as ProductOverviewDataModel
import d.a.z.pb.overview.ProductOverviewText
import app.section.SectionContract

interface ProductOverviewInteractor: SectionContract.SectionInteractor {
    fun loadOverview(onSuccess: (ProductOverviewDataModel) -> Unit, onError: (throwable: Throwable) -> Unit)
    fun showEmptyState()
    fun renderProduct(product: ProductOverviewText)
}
