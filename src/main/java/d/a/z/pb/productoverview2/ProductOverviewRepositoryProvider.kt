/*
 * Fetches the section repository from the current SectionOwner.
 */
package d.a.z.pb.productoverview2

import d.a.z.pb.productoverview.ProductOverviewRepository
import app.section.SectionContract
import javax.inject.Provider

class ProductOverviewRepositoryProvider(
    private val module: ProductOverviewSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ProductOverviewRepository> {

    /**
     * The owner is fetched on every get; a repository of any other type throws ClassCastException.
     */
    override fun get() = ownerProvider.get().repository as ProductOverviewRepository
}
