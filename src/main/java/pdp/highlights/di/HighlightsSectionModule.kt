/*
 * Dagger module that forwards analytics, the navigator and the transaction token from the host
 * dependencies into the graph, and carries the section item as a property.
 */
package pdp.highlights.di

import scribe.page.TrackablePage
import pdp.highlights.HighlightsDependencies
import pdp.highlights.HighlightsNavigator
import app.section.SectionContract
import app.tracking.TransactionToken
import dagger.Module
import dagger.Provides

@Module
internal class HighlightsSectionModule(
    private val shimComponent: HighlightsDependencies,
    val bundle: SectionContract.SectionItem
) {

    @Provides
    fun getAnalytics(): TrackablePage = shimComponent.getAnalytics()

    @Provides
    fun getNavigator(): HighlightsNavigator = shimComponent.getHighlightsNavigator()

    /**
     * Supplies the host's transaction token to anything that injects TransactionToken.
     */
    @Provides
    fun getRepository(): TransactionToken = shimComponent.getTransactionToken()
}
