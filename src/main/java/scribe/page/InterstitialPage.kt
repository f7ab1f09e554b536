/*
 * Pass-through page placed between two pages. It reports its predecessor's page type and copies
 * its next-page referrer, selected deep link and pending click, so the page after it sees the page
 * before it. It owns a separate generated transaction id, which a following ChainedPage adopts. It
 * never sends a new-page event, cannot be reset, and forwards rechaining to its predecessor.
 */
package scribe.page

import app.tracking.core.AbstractScribeNetworkManager
import com.eldaza.scribe.android.ScribeException
import scribe.event.ClickEvent
import scribe.event.ClickLocationEvent

open class InterstitialPage(
    scribeNetworkManager: AbstractScribeNetworkManager,
    private val previousPage: PageDetails
) : BasePage(scribeNetworkManager) {

    companion object Companion {
        private const val DEFAULT_UNDEFINED = "Undefined"
    }

    /**
     * Throws whenever the predecessor is not a TrackablePage, for example an AppLaunchPage.
     */
    override val pageType: String
        get() = previousTracker?.pageType
            ?: throw IllegalStateException("Interstitial previous page should have a page type")
    final override val nextPageReferrer: String
    override val transactionId: String
        get() = _transactionId

    private var _transactionId: String = generateTransactionId()
    private val previousTracker: TrackablePage? = previousPage as? TrackablePage

    final override var scribeReferrer: String
    final override var deepLink: String?
    final override var deepLinkSelected: String?
    final override var clickToNextPage: ClickLocationEvent?

    init {
        // Referrer and deep link fall back to "Undefined" when the predecessor cannot track; the
        // other values only need PageDetails.
        nextPageReferrer = previousPage.nextPageReferrer
        scribeReferrer = previousTracker?.scribeReferrer ?: DEFAULT_UNDEFINED
        deepLink = previousTracker?.deepLink ?: DEFAULT_UNDEFINED
        deepLinkSelected = previousPage.deepLinkSelected
        clickToNextPage = previousPage.clickToNextPage
    }

    override fun reset() {
        throw ScribeException("Interstitial pages have no reset")
    }

    /**
     * Forwarding first lets a ChainedPage predecessor clear its own pending click, and the
     * assignment after it then sets that click to the new predecessor's.
     */
    override fun updatePreviousPage(previousPageTracker: TrackablePage) {
        previousTracker?.updatePreviousPage(previousPageTracker)
        previousTracker?.clickToNextPage = previousPageTracker.clickToNextPage
    }

    override fun trackNewPage(newPageEvent: ClickEvent) {
        // do nothing
    }

    /**
     * Always false, and writes are discarded, so the inherited new-page logic never treats this
     * page as new.
     */
    override var isNewPage: Boolean
        get() = false
        set(value) {}
}
