package app.pdp.concierge.di

import app.ids3.PDPConciergeSection
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PresenterFactory2(
        private val module: PDPConciergeSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PDPConciergeSection.Presenter> {
    /**
     * Asks ownerProvider on every call. The cast throws ClassCastException for any other presenter
     * type.
     */
    override fun get(): PDPConciergeSection.Presenter {
        val owner = ownerProvider.get()
        return owner.presenter as PDPConciergeSection.Presenter
    }
}
