/*
 * Process-wide holder for the current try-these-instead component. Each initComponent call
 * replaces it with a newly built Dagger component. Reading component before the first call throws,
 * as with any unset lateinit property.
 */
package app.di.providers3

import app.core.product.concierge.ConciergeShimComponent
import app.section.SectionContract.SectionItem

object TryTheseInsteadComponentHolder {
    lateinit var component: TryTheseInsteadComponent

    fun initComponent(shim: ConciergeShimComponent, bundle: SectionItem) {
        component = DaggerPdpTryTheseInsteadSectionComponent.builder()
            .pdpTryTheseInsteadSectionModule(
                TryTheseInsteadModule(shim, bundle)
            )
            .build()
    }
}
