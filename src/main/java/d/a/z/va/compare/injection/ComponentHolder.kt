/*
 * Holds the one component that every compare class reads; initialize replaces it, and reading it
 * before the first initialize throws.
 */
package d.a.z.va.compare.injection

import app.product.details.ProductDetailsComponent
import app.section.SectionContract.SectionItem

object ComponentHolder {

    lateinit var component: CompareSectionComponent

    fun initialize(shim: ProductDetailsComponent, bundle: SectionItem) {
        component = PdpCompareSectionComponent.builder()
                .pDPCompareSectionModule(PDPCompareSectionModule(shim, bundle))
                .build()
    }
}
