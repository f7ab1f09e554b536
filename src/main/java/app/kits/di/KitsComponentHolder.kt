/*
 * Holds one kits component in a singleton object. initialize wraps the four shims and the section
 * item in a PDPKitsSectionModule and builds the Dagger component from that module.
 */
package app.kits.di

import app.kits.di.PDPKitsSectionComponent as DaggerPDPKitsComponent

import d.a.z.addtocart.ShimComponent as AddToCartServiceDependencies
import app.kits.KitsShimComponent
import app.pdp.quantity.view.QuantitySectionDependencies
import app.section.SectionContract
import app.ui.layout.ShimComponent as OptionChangeDependencies

internal object KitsComponentHolder {
    /**
     * Must be set by initialize before any read, or Kotlin throws
     * UninitializedPropertyAccessException; each later initialize call replaces it.
     */
    lateinit var component: PDPKitsComponent

    fun initialize(
        shim: KitsShimComponent,
        quantityShim: QuantitySectionDependencies,
        optionsShim: OptionChangeDependencies,
        addToCartShim: AddToCartServiceDependencies,
        bundle: SectionContract.SectionItem
    ) {
        val module = PDPKitsSectionModule(
            shimComponent = shim,
            quantityShim = quantityShim,
            optionsShim = optionsShim,
            addToCartShim = addToCartShim,
            bundle = bundle
        )
        component = DaggerPDPKitsComponent.builder().pDPKitsSectionModule(module).build()
    }
}
