/*
 * Section view contract: showState takes a ProductOverviewState, and showProducts takes a list of
 * text models.
 */
package d.a.z.pb.productoverview

import d.a.z.pb.overview.ProductOverviewText
import app.section.SectionContract

interface ProductOverviewView: SectionContract.SectionView {
    fun showBundle(bundle: SectionContract.SectionFlow)
    fun showState(state: ProductOverviewState)
    fun hideProgress()
    fun showProducts(dataModels: List<ProductOverviewText>)
    /**
     * Returns null when no binding is made for the item.
     */
    fun createBinding(itemData: SectionContract.SectionParent): SectionContract.SectionFlow?
    fun showError()
}
