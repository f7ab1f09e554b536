/*
 * Supplies the section router by asking the owner provider on each get and casting the owner's
 * router; a mismatch throws ClassCastException.
 */
package app.pdp.concierge.di

import app.ids3.PDPConciergeSection
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class RouterFactory(
        private val module: PDPConciergeSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PDPConciergeSection.Router> {
    override fun get(): PDPConciergeSection.Router {
        val owner = ownerProvider.get()
        return owner.router as PDPConciergeSection.Router
    }
}
