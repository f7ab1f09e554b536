/*
 * Fetches the section presenter from the current SectionOwner.
 */
package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview.ProductOverviewPresenter
import app.section.SectionContract
import javax.inject.Provider

class ProductOverviewPresenterProvider(
    private val module: ProductOverviewSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ProductOverviewPresenter> {

    /**
     * The owner is fetched on every get; a presenter of any other type throws ClassCastException.
     */
    override fun get() = ownerProvider.get().presenter as ProductOverviewPresenter
}
