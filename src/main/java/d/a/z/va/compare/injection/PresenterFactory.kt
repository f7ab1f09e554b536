/*
 * Provider that reads the owner on each get and returns its presenter cast to
 * ProductDetailsViewActions, throwing ClassCastException on any other type.
 */
package d.a.z.va.compare.injection

import app.product.details.ProductDetailsContract.ProductDetailsViewActions
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PresenterFactory(
        private val module: PDPCompareSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<Any> {
    override fun get(): Any = ownerProvider.get().presenter as ProductDetailsViewActions
}
