/*
 * Supplies the promo router by asking the owner provider for a section owner on every get call and
 * casting that owner's router.
 */
package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionRouter
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PromoSectionRouterProvider(
    private val module: PromoSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PromoSectionRouter> {

    override fun get(): PromoSectionRouter {
        val owner = ownerProvider.get()
        // Throws ClassCastException when the owner's router is another type, and fails on null
        // because the cast target is non-null.
        return owner.router as PromoSectionRouter
    }

}
