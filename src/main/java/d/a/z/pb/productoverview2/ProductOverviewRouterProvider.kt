/*
 * Fetches the section router from the current SectionOwner.
 */
package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview.ProductOverviewRouter
import app.section.SectionContract
import javax.inject.Provider

class ProductOverviewRouterProvider(
    private val module: ProductOverviewSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ProductOverviewRouter> {

    /**
     * The owner is fetched on every get; a router of any other type throws ClassCastException.
     */
    override fun get() = ownerProvider.get().router as ProductOverviewRouter
}
