/*
 * Provider that fetches the current section owner on every get call and returns that owner's
 * presenter, cast to the highlights presenter type.
 */
package pdp.highlights.di

import pdp.highlights.HighlightsSectionContract
import app.section.SectionContract
import javax.inject.Provider

internal class PresenterFactory(
    private val sectionModule: HighlightsSectionModule,
    private val sectionOwnerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<HighlightsSectionContract.Presenter> {

    override fun get(): HighlightsSectionContract.Presenter {
        // The !! throws NullPointerException when no owner is returned, and the cast throws
        // ClassCastException if the presenter is of another type.
        return sectionOwnerProvider.get()!!.presenter as HighlightsSectionContract.Presenter
    }
}
