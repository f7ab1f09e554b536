/*
 * Page whose tracking state is derived from the page before it. On construction it takes the
 * previous page's next-page referrer, selected deep link and pending click. It reuses an
 * interstitial predecessor's transaction id or generates a new one, then registers itself with the
 * transaction id mapper. reset and updatePreviousPage assign a fresh id through
 * updateTransactionId, which keeps the mapper in step, and re-arm the one-time new-page event. The
 * inherited click from the previous page is sent automatically when flagged, and it is attached to
 * every ClickEvent this page fills.
 */
package scribe.page

import app.tracking.core.AbstractScribeNetworkManager
import app.tracking.core.ScribeCore
import scribe.event.ClickEvent
import scribe.event.ClickLocationEvent
import scribe.event.ScribeEvent

/**
 * A scribe page that keeps track of a connection to a previous tracker
 */
@Suppress("EXPERIMENTAL_API_USAGE")
open class ChainedPage(
    scribeNetworkManager: AbstractScribeNetworkManager,
    private var previousPage: PageDetails,
    scribePageType: String?
) : BasePage(scribeNetworkManager) {
    lateinit var scribePageType: String
    override val pageType: String
        get() = scribePageType

    override val nextPageReferrer: String
        get() = pageType

    override var transactionId: String
        get() = _transactionId
        set(value) { _transactionId = value }

    private var _transactionId: String

    final override var scribeReferrer: String

    final override var deepLink: String?

    private var clickEvent: ClickLocationEvent? = null

    /**
     * If scribePageType is null the lateinit field stays unset and reading pageType throws.
     * Sharing an interstitial's id keeps events on both pages under one transaction.
     */
    init {
        scribePageType?.let {
            this.scribePageType = it
        }
        _transactionId =
            (previousPage as? InterstitialPage)?.transactionId ?: generateTransactionId()
        scribeReferrer = previousPage.nextPageReferrer
        deepLink = previousPage.deepLinkSelected
        clickEvent = previousPage.clickToNextPage
        trackClickEvent(previousPage.clickToNextPage)
        ScribeCore.transactionIdMapper.register(this)
    }

    override fun reset() {
        updateTransactionId(generateTransactionId())
        isNewPage = true
        trackClickEvent(clickEvent)
    }

    /**
     * Only the first call after construction, reset or a rechain enqueues; later calls are ignored
     * until isNewPage is set true again.
     */
    override fun trackNewPage(newPageEvent: ClickEvent) {
        isNewPage.takeIf { it }?.apply {
            fillEventFields(newPageEvent)
            scribeNetworkManager.enqueue(newPageEvent)
            isNewPage = false
        }
    }

    /**
     * A predecessor with the same transaction id leaves the page untouched. Otherwise the incoming
     * click is captured before this page's own pending click is cleared, and then it is re-sent if
     * flagged.
     */
    override fun updatePreviousPage(previousPageTracker: TrackablePage) {
        if (previousPageTracker.transactionId != _transactionId) {
            previousPage = previousPageTracker
            clickEvent = previousPageTracker.clickToNextPage
            updateTransactionId(generateTransactionId())
            scribeReferrer = previousPageTracker.nextPageReferrer
            deepLink = previousPageTracker.deepLinkSelected
            isNewPage = true
            clearDeepLinkSelected(null)
            clickToNextPage = null
            trackClickEvent(clickEvent)
        }
    }

    override fun fillEventFields(event: ScribeEvent): ScribeEvent =
        super.fillEventFields(event).apply {
            (this as? ClickEvent)?.apply {
                this@ChainedPage.clickEvent?.let { this.click = it }
            }
        }

    /**
     * The old id is passed to the mapper before being overwritten, so the remap can find the
     * existing entry.
     */
    open fun updateTransactionId(value: String) {
        isNewPage = true
        ScribeCore.transactionIdMapper.remapTransactionId(_transactionId, value)
        _transactionId = value
    }

    /**
     * Uses BasePage's filler, so the click gets this page's transaction id and is enqueued
     * directly, bypassing trackEvent's refusal of click locations.
     */
    open fun trackClickEvent(click: ClickLocationEvent?) {
        click?.takeIf { it.shouldTrackAutomatically }?.apply {
            super.fillEventFields(this)
            scribeNetworkManager.enqueue(this)
        }
    }
}
