/*
 * Supplies the section view by reading it from the SectionOwner that ownerProvider returns.
 */
package pdp.productinfo.di

import app.section.SectionContract.SectionOwner
import javax.inject.Provider
import pdp.productinfo.PdpProductInfoSection

/**
 * Provides the section view held by the owner.
 */
class ViewFactory2(
    private val module: PdpProductInfoModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) :
    Provider<Any> {

    /**
     * Fetches the owner on every call and returns the value typed as Any. A non-View value makes
     * the cast throw ClassCastException.
     */
    override fun get(): Any =
        ownerProvider.get().view as PdpProductInfoSection.View
}
