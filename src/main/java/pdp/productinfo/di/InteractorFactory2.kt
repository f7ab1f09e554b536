/*
 * Supplies the section interactor by reading it from the SectionOwner that ownerProvider returns.
 */
package pdp.productinfo.di

import app.section.SectionContract.SectionOwner
import javax.inject.Provider
import pdp.productinfo.PdpProductInfoSection

/**
 * Provides the section interactor held by the owner.
 */
class InteractorFactory2(
    private val module: PdpProductInfoModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) :
    Provider<Any> {

    /**
     * Fetches the owner on each call. A non-Interactor value makes the cast throw
     * ClassCastException.
     */
    override fun get(): Any =
        ownerProvider.get().interactor as PdpProductInfoSection.Interactor
}
