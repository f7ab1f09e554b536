/*
 * Provider that fetches the current section owner on every get call and returns that owner's
 * interactor, cast to the highlights interactor type.
 */
package pdp.highlights.di

import pdp.highlights.HighlightsSectionContract
import app.section.SectionContract
import javax.inject.Provider

internal class InteractorFactory(
    private val sectionModule: HighlightsSectionModule,
    private val sectionOwnerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<HighlightsSectionContract.Interactor> {

    override fun get(): HighlightsSectionContract.Interactor {
        // Because the owner is looked up on each call, the result follows whatever owner the
        // provider returns at that moment.
        return sectionOwnerProvider.get()?.interactor as HighlightsSectionContract.Interactor
    }
}
