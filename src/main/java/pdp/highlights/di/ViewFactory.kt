/*
 * Provider that fetches the current section owner on every get call and returns that owner's view,
 * cast to the highlights view type.
 */
package pdp.highlights.di

import pdp.highlights.HighlightsSectionContract
import app.section.SectionContract
import javax.inject.Provider

internal class ViewFactory(
    private val sectionModule: HighlightsSectionModule,
    private val sectionOwnerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<HighlightsSectionContract.View> {

    override fun get(): HighlightsSectionContract.View {
        // The !! throws NullPointerException when no owner is returned, and the cast throws
        // ClassCastException if the view is of another type.
        return sectionOwnerProvider.get()!!.view as HighlightsSectionContract.View
    }
}
