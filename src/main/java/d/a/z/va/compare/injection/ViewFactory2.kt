package d.a.z.va.compare.injection

import app.product.details.ProductDetailsContract.ProductDetailsPresenterActions
import app.section.SectionContract.SectionOwner
import javax.inject.Provider as a_2

class ViewFactory2(
        private val module: PDPCompareSectionModule,
        private val ownerProvider: a_2<SectionOwner<*, *, *, *, *>>
) : a_2<Any> {
    override fun get(): Any = ownerProvider.get().view as ProductDetailsPresenterActions
}
