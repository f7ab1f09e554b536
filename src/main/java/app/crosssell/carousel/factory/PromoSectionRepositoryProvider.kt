/*
 * Supplies the promo repository by asking the owner provider for a section owner on every get call
 * and casting that owner's repository.
 */
package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionRepository
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PromoSectionRepositoryProvider(
    private val module: PromoSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PromoSectionRepository> {

    override fun get(): PromoSectionRepository {
        val owner = ownerProvider.get()
        // Throws ClassCastException when the owner's repository is another type, and fails on null
        // because the cast target is non-null.
        return owner.repository as PromoSectionRepository
    }
}
