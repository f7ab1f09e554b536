/*
 * Lists what the highlights section takes from its host: an analytics page, a navigator, the
 * section view and a transaction token.
 */
package pdp.highlights

import scribe.page.TrackablePage
import app.tracking.TransactionToken

interface HighlightsDependencies {

    fun getAnalytics(): TrackablePage

    fun getHighlightsNavigator(): HighlightsNavigator

    fun getSectionView(): HighlightsSectionContract.View

    fun getTransactionToken(): TransactionToken

}
