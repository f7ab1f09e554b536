/*
 * Supplies the section view by reading the owner's view on each get and casting it; a wrong type
 * throws ClassCastException.
 */
package app.pdp.concierge.di

import app.ids3.PDPConciergeSection
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class ViewFactory2(
        private val module: PDPConciergeSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PDPConciergeSection.View> {
    override fun get(): PDPConciergeSection.View {
        val owner = ownerProvider.get()
        return owner.view as PDPConciergeSection.View
    }
}
