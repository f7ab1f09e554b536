/*
 * Provider that reads the owner on each get and returns its view cast to
 * ProductDetailsPresenterActions, throwing ClassCastException on any other type.
 */
package d.a.z.va.compare.injection

import app.product.details.ProductDetailsContract.ProductDetailsPresenterActions
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class ViewFactory2(
        private val module: PDPCompareSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<Any> {
    override fun get(): Any = ownerProvider.get().view as ProductDetailsPresenterActions
}
