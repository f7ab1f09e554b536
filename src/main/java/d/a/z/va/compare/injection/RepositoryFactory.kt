/*
 * Provider that reads the owner on each get and returns its repository cast to
 * ProductDetailsErrorHandler, throwing ClassCastException on any other type.
 */
package d.a.z.va.compare.injection

import app.product.details.ProductDetailsContract.ProductDetailsErrorHandler
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class RepositoryFactory(
        private val module: PDPCompareSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<Any> {
    override fun get(): Any = ownerProvider.get().repository as ProductDetailsErrorHandler
}
