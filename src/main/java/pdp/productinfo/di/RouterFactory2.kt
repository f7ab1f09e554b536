/*
 * Supplies the section router by reading it from the SectionOwner that ownerProvider returns.
 */
package pdp.productinfo.di

import app.section.SectionContract.SectionOwner
import javax.inject.Provider
import pdp.productinfo.PdpProductInfoSection

/**
 * Provides the section router held by the owner.
 */
class RouterFactory2(
    private val module: PdpProductInfoModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) :
    Provider<Any> {
    /**
     * Fetches the owner on every call and returns the value typed as Any. A non-Router value makes
     * the cast throw ClassCastException.
     */
    override fun get(): Any =
        ownerProvider.get().router as PdpProductInfoSection.Router
}
