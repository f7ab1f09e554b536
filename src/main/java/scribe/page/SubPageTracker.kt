/*
 * Stands in for a page inside a full page tracker. It copies the previous tracker's page state,
 * then registers itself under that tracker's transaction id in ScribeCore.transactionIdMapper.
 * Later calls find the parent full page tracker through the mapper by subPageId. reset,
 * trackNewPage and updatePreviousPage are handed to that parent, and each only logs a warning when
 * the parent cannot be found.
 */
package scribe.page

import app.tracking.core.AbstractScribeNetworkManager
import app.tracking.core.ScribeCore
import scribe.event.ClickEvent
import scribe.event.ClickLocationEvent
import java.util.UUID
import java.util.logging.Level

class SubPageTracker(
    scribeNetworkManager: AbstractScribeNetworkManager,
    previousTracker: TrackablePage
) : BasePage(scribeNetworkManager) {

    override val pageType: String = previousTracker.pageType
    override var scribeReferrer: String = previousTracker.scribeReferrer
    override var deepLink: String? = previousTracker.deepLink
    override var isNewPage: Boolean = previousTracker.isNewPage
    override val nextPageReferrer: String = previousTracker.nextPageReferrer
    override var deepLinkSelected: String? = previousTracker.deepLinkSelected
    override var clickToNextPage: ClickLocationEvent? = previousTracker.clickToNextPage
    /**
     * A random id for each instance, used as the key the mapper resolves back to the parent
     * transaction.
     */
    val subPageId: String = UUID.randomUUID().toString()
    private var _transactionId = ""

    /**
     * Looked up on every read rather than cached, so it throws if the mapper no longer maps
     * subPageId. That applies to every method below, including their warning branches.
     */
    override val transactionId: String
        get() = ScribeCore.transactionIdMapper.getTransactionIdForSubPage(subPageId)
            ?: throw IllegalStateException("Could not find $subPageId's parent!")

    init {
        // Read from the previous tracker rather than from this class's getter, because the getter
        // throws until addSubPage below has registered subPageId.
        _transactionId = previousTracker.transactionId
        // Register subpage id with parent
        ScribeCore.transactionIdMapper.addSubPage(_transactionId, this)
    }

    override fun reset() {
        ScribeCore.transactionIdMapper.getTracker(transactionId)?.reset() ?: run {
            ScribeCore.logger.log(Level.WARNING, "Could not look up fullpagetracker TXID:$transactionId")
        }
    }

    override fun trackNewPage(newPageEvent: ClickEvent) {
        ScribeCore.transactionIdMapper.getTracker(transactionId)?.trackNewPage(newPageEvent) ?: run {
            ScribeCore.logger.log(Level.WARNING, "Could not look up fullpagetracker TXID:$transactionId")
        }
    }

    override fun updatePreviousPage(previousPageTracker: TrackablePage) {
        // After the parent is updated, every sub page stored under the parent's transaction id
        // copies the parent's referrer, deep link, selected deep link and click. pageType,
        // isNewPage and nextPageReferrer are left as they are.
        ScribeCore.transactionIdMapper.getTracker(transactionId)?.let { fullPageTracker ->
            fullPageTracker.updatePreviousPage(previousPageTracker)
            val subPageTrackers = ScribeCore.transactionIdMap[fullPageTracker.transactionId]
            subPageTrackers?.forEach { subPage ->
                subPage.scribeReferrer = fullPageTracker.scribeReferrer
                subPage.deepLink = fullPageTracker.deepLink
                subPage.deepLinkSelected = fullPageTracker.deepLinkSelected
                subPage.clickToNextPage = fullPageTracker.clickToNextPage
            }
        } ?: run {
            ScribeCore.logger.log(Level.WARNING, "Could not look up fullpagetracker TXID:$transactionId")
        }
    }

    override fun clearDeepLinkSelected(deepLinkSelected: String?) {
        // Changes only this sub page, and is not passed on to the parent or its siblings.
        this.deepLinkSelected = deepLinkSelected
    }
}
