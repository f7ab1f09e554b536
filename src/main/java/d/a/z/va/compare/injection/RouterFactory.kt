package d.a.z.va.compare.injection

import app.product.details.ProductDetailsContract.ProductDetailsDisplay
import app.section.SectionContract.SectionOwner
import javax.inject.Provider as a_2

class RouterFactory(
        private val module: PDPCompareSectionModule,
        private val ownerProvider: a_2<SectionOwner<*, *, *, *, *>>
) : a_2<Any> {
    /**
     * Fetches the router from a fresh owner lookup on each call, then casts it.
     */
    override fun get(): Any = ownerProvider.get().router as ProductDetailsDisplay
}
