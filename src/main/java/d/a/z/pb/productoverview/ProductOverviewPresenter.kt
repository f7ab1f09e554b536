/*
 * Section presenter contract; its renderProduct takes the same ProductOverviewText type as the
 * interactor's.
 */
package d.a.z.pb.productoverview

import d.a.z.pb.overview.ProductOverviewText
import app.section.SectionContract

interface ProductOverviewPresenter: SectionContract.SectionPresenter {
    fun showLoading()
    fun renderProduct(product: ProductOverviewText)
    fun onRetry()

}
