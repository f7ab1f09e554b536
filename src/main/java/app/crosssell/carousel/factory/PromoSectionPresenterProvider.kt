/*
 * Supplies the promo presenter by asking the owner provider for a section owner on every get call
 * and casting that owner's presenter.
 */
package app.crosssell.carousel.factory

import app.pdp.promo.PromoSectionPresenter
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PromoSectionPresenterProvider (
    private val module: PromoSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PromoSectionPresenter> {

    override fun get(): PromoSectionPresenter {
        val owner = ownerProvider.get()
        // Throws ClassCastException when the owner's presenter is another type, and fails on null
        // because the cast target is non-null.
        return owner.presenter as PromoSectionPresenter
    }

}
