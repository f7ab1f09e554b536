/*
 * Holds the single process-wide section component. It is lateinit, so reading it before the first
 * initComponent throws UninitializedPropertyAccessException, and each later call replaces it.
 */
package d.a.z.addtocart.di

import d.a.z.addtocart.ShimComponent
import app.section.SectionContract

object ComponentHolder {
    lateinit var component: AddToCartComponent

    // Rebuilds the section component for the given bundle.
    fun initComponent(shim: ShimComponent, bundle: SectionContract.SectionItem) {
        component = DaggerPDPAddToCartSectionComponent.PDPAddToCartSectionComponentBuilder()
            .setPDPAddToCartSectionModule(AddToCartModule(shim, bundle))
            .build()
    }
}
