/*
 * Provider that fetches the current section owner on every get call and returns that owner's
 * router, cast to the highlights router type.
 */
package pdp.highlights.di

import pdp.highlights.HighlightsSectionContract
import app.section.SectionContract
import javax.inject.Provider

internal class RouterFactory(
    private val sectionModule: HighlightsSectionModule,
    private val sectionOwnerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<HighlightsSectionContract.Router> {

    override fun get(): HighlightsSectionContract.Router {
        // The !! throws NullPointerException when no owner is returned, and the cast throws
        // ClassCastException if the router is of another type.
        return sectionOwnerProvider.get()!!.router as HighlightsSectionContract.Router
    }
}
