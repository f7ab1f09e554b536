package app.pdp.concierge.di

import app.ids3.PDPConciergeSection
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PresenterFactory2(
        private val module: PDPConciergeSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PDPConciergeSection.Presenter> {
    /**
     * The concierge's own presenter, as the shim hands it on: the owner's presenter is the page's, whose onStart
     * (several sections' presenters declare it) is the page's start, not the concierge's, which dials.
     */
    override fun get(): PDPConciergeSection.Presenter = module.shimComponent.presenterModule
}
