/*
 * Provider that reads the owner on each get and returns its router cast to ProductDetailsDisplay,
 * throwing ClassCastException on any other type.
 */
package d.a.z.va.compare.injection

import app.product.details.ProductDetailsContract.ProductDetailsDisplay
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class RouterFactory(
        private val module: PDPCompareSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<Any> {
    override fun get(): Any = ownerProvider.get().router as ProductDetailsDisplay
}
