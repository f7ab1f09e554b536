/*
 * Holds one process-wide PromoSectionComponent, built on demand from the given dependencies and
 * section item.
 */
package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionDependencies
import app.section.SectionContract.SectionItem

object PromoSectionComponentHolder {

    /**
     * Reading this before initComponent throws UninitializedPropertyAccessException. Each later
     * initComponent call replaces it, and callers that kept the old reference keep the old graph.
     */
    lateinit var component: PromoSectionComponent

    fun initComponent(
        shim: PromoSectionDependencies,
        bundle: SectionItem
    ) {
        component = DaggerPromoSectionComponent.builder()
            .promoSectionModule(PromoSectionModule(shim, bundle))
            .build()
    }
}
