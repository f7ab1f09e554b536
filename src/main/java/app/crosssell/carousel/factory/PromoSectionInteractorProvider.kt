/*
 * Supplies the promo interactor by asking the owner provider for a section owner on every get call
 * and casting that owner's interactor.
 */
package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionInteractor
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PromoSectionInteractorProvider(
    private val module: PromoSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PromoSectionInteractor> {

    override fun get(): PromoSectionInteractor {
        val owner = ownerProvider.get()
        // The cast throws ClassCastException when the owner's interactor is not a
        // PromoSectionInteractor, and it fails on null because the target type is non-null.
        return owner.interactor as PromoSectionInteractor
    }

}
