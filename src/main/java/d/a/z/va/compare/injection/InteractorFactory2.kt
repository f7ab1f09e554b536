/*
 * Provider that reads the owner on each get and returns its interactor cast to
 * ProductDetailsDataView, throwing ClassCastException on any other type.
 */
package d.a.z.va.compare.injection

import app.product.details.ProductDetailsContract.ProductDetailsDataView
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class InteractorFactory2(
        private val module: PDPCompareSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<Any> {
    override fun get(): Any = ownerProvider.get().interactor as ProductDetailsDataView
}
