/*
 * Fetches the section interactor from the current SectionOwner.
 */
package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview.ProductOverviewInteractor
import app.section.SectionContract
import javax.inject.Provider

class ProductOverviewInteractorProvider(
    private val module: ProductOverviewSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ProductOverviewInteractor> {

    /**
     * The owner is fetched on every get; an interactor of any other type throws
     * ClassCastException.
     */
    override fun get() = ownerProvider.get().interactor as ProductOverviewInteractor
}
