/*
 * Supplies the section presenter by reading it from the SectionOwner that ownerProvider returns.
 */
package pdp.productinfo.di

import app.section.SectionContract.SectionOwner
import javax.inject.Provider
import pdp.productinfo.PdpProductInfoSection

/**
 * Provides the section presenter held by the owner.
 */
class PresenterFactory(
    private val module: PdpProductInfoModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) :
    Provider<Any> {

    /**
     * Fetches the owner on every call and returns the value typed as Any. A non-Presenter value
     * makes the cast throw ClassCastException.
     */
    override fun get(): Any =
        ownerProvider.get().presenter as PdpProductInfoSection.Presenter
}
