/*
 * Shared base for tracked pages: it holds the referrer, deep link and pending click state and
 * turns outgoing events into queued network requests. Ordinary events pass through trackEvent,
 * which stamps them with this page's transaction id, page type, referrer and deep link via
 * fillEventFields before enqueuing. Click locations are not sent from the current page;
 * trackClickLocation only stores them in clickToNextPage so the next page can read and send them.
 * Subclasses supply pageType, transactionId and nextPageReferrer and decide how new-page events
 * and resets behave.
 */
package scribe.page

import app.tracking.core.AbstractScribeNetworkManager
import com.eldaza.scribe.android.ScribeException
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import scribe.event.ClickEvent
import scribe.event.ClickLocationEvent
import scribe.event.DeepLinkEvent
import scribe.event.PageTypeEvent
import scribe.event.ReferrerEvent
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class BasePage(
    open val scribeNetworkManager: AbstractScribeNetworkManager
) : TrackablePage {
    override lateinit var scribeReferrer: String
    override var deepLink: String? = null
    override var deepLinkSelected: String? = null
    override var clickToNextPage: ClickLocationEvent? = null
    override var isNewPage: Boolean = true

    /**
     * The stored click is picked up by the following page's constructor or updatePreviousPage, not
     * sent here.
     */
    override fun trackClickLocation(click: ClickLocationEvent) {
        clickToNextPage = click
    }

    /**
     * ClickLocationEvent and ClickEvent are refused so they go only through trackClickLocation and
     * trackNewPage; any other event is mutated in place and queued.
     */
    override fun trackEvent(event: ScribeEvent) {
        when (event) {
            is ClickLocationEvent -> {
                throw ScribeException(
                    "Do not track ClickLocationEvent directly on the current page. " +
                        "Call trackClickLocation to have it tracked on the next page instead."
                )
            }
            is ClickEvent -> {
                throw ScribeException(
                    "Do not track NewPageEvent directly on the current page. " +
                        "Call trackIfNewPage to guarantee that only one NewPageEvent is tracked per page."
                )
            }
            else -> {
                val filled = fillEventFields(event)
                scribeNetworkManager.enqueue(filled)
            }
        }
    }

    /**
     * Encodes the 16 bytes of a random UUID as base64.
     */
    open fun generateTransactionId(): String {
        // Packs the UUID's 128 bits big-endian into 16 bytes and base64-encodes them by hand.
        // Bytes are taken three at a time into a 24-bit chunk, and the top six bits are emitted
        // per character. With 16 bytes, indices 0 to 12 give five full chunks (20 characters).
        // Index 15 has no second or third byte, so padding becomes 2, only 4 − 2 = 2 characters
        // are written, and "==" is appended, giving 24 characters.
        val uuid = UUID.randomUUID()
        val high = uuid.mostSignificantBits
        val low = uuid.leastSignificantBits
        val bytes = ByteBuffer.allocate(16).putLong(high).putLong(low).array()
        val alphabet = (('A'..'Z') + ('a'..'z') + ('0'..'9') + '+' + '/').toCharArray()
        val output = ByteArrayOutputStream()
        var padding = 0
        for (index in bytes.indices step 3) {
            var chunk = ((bytes[index].toInt() and 0xff) shl 16) and 0xffffff
            if (index + 1 < bytes.size) {
                chunk = chunk or ((bytes[index + 1].toInt() and 0xff) shl 8)
            } else {
                padding++
            }
            if (index + 2 < bytes.size) {
                chunk = chunk or (bytes[index + 2].toInt() and 0xff)
            } else {
                padding++
            }
            for (i in 0 until 4 - padding) {
                output.write(alphabet[(chunk and 0xfc0000) shr 18].code)
                chunk = chunk shl 6
            }
        }
        for (i in 0 until padding) {
            output.write('='.code)
        }
        return String(output.toByteArray(), Charsets.UTF_8)
    }

    /**
     * Mutates and returns the same instance; scribeReferrer is lateinit here, so a subclass must
     * assign it before any event is filled.
     */
    open fun fillEventFields(event: ScribeEvent): ScribeEvent = event.apply {
        if (this is TransactionEvent) transactionId = this@BasePage.transactionId
        if (this is PageTypeEvent) pageType = this@BasePage.pageType
        if (this is ReferrerEvent) referrer = this@BasePage.scribeReferrer
        if (this is DeepLinkEvent) deepLink = this@BasePage.deepLink
    }

    open fun clearDeepLinkSelected(newValue: String?) {
        deepLinkSelected = null
    }
}
