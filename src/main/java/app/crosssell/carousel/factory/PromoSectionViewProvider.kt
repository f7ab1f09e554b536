/*
 * Supplies the promo view by asking the owner provider for a section owner on every get call and
 * casting its view.
 */
package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionView
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PromoSectionViewProvider(
    private val module: PromoSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PromoSectionView> {


    override fun get(): PromoSectionView {
        val owner = ownerProvider.get()
        // Throws ClassCastException when the owner's view is another type, and fails on null
        // because the cast target is non-null.
        return owner.view as PromoSectionView
    }

}
