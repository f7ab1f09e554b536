/*
 * Supplies the section interactor lazily: each get asks the owner provider again and casts the
 * owner's interactor, so a mismatched type throws ClassCastException at that call.
 */
package app.pdp.concierge.di

import app.ids3.PDPConciergeSection
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class InteractorFactory2(
        private val module: PDPConciergeSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PDPConciergeSection.Interactor> {
    override fun get(): PDPConciergeSection.Interactor {
        val owner = ownerProvider.get()
        return owner.interactor as PDPConciergeSection.Interactor
    }
}
