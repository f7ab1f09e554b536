/*
 * Fetches the section view from the current SectionOwner.
 */
package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview.ProductOverviewView
import app.section.SectionContract
import javax.inject.Provider

class ProductOverviewViewProvider(
    private val module: ProductOverviewSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ProductOverviewView> {

    /**
     * The owner is fetched on every get; a view of any other type throws ClassCastException.
     */
    override fun get() = ownerProvider.get().view as ProductOverviewView

}
