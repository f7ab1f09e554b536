/*
 * Rebuilds a page-tracking state from a Bundle of string arguments keyed by the constants in the
 * companion object. Every field is set once in init: absent strings become empty, except
 * deepLinkSelected, which stays null. A click location, if present, becomes a WebClickEvent whose
 * data is parsed from JSON with the injected Gson. The tracking and reset methods have empty
 * bodies, so an instance only reports the state it was built with.
 */
package app.tracking2

import android.os.Bundle
import app.lists.rename.logInfo
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import app.tracking.event2.WebClickEvent
import app.tracking.core.AbstractScribeNetworkManager
import scribe.event.ClickEvent
import scribe.event.ClickLocationEvent
import scribe.event.ScribeEvent
import scribe.page.TrackablePage
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import androidx.collection.ArrayMap

class ScribePageTracker internal constructor(
    bundle: Bundle?,
    private val scribeNetworkManager: AbstractScribeNetworkManager,
    private val gson: Gson
) : TrackablePage {

    override val scribeReferrer: String
    private val scribePageType: String
    override var transactionId: String
        private set
    /**
     * Fixed at false for every instance, whatever the bundle holds.
     */
    override val isNewPage: Boolean = false
    /**
     * Returns the page type read from ARG_PAGE_TYPE, or an empty string if the bundle lacked it.
     */
    override val pageType: String
        get() = scribePageType
    override val deepLink: String
    override var nextPageReferrer: String
        private set
    override var deepLinkSelected: String?
        private set
    override var clickToNextPage: ClickLocationEvent? = null
    /**
     * Resolved from the class, so the tag in the deserialization log lines is "ScribePageTracker".
     */
    private val logTag = ScribePageTracker::class.java.simpleName
    /**
     * Bundle keys that the init block reads; a caller must store its values as strings under these
     * keys.
     */
    companion object {
        const val ARG_PAGE_TYPE = "PAGE_TYPE"
        const val ARG_REFERRER = "REFERRER"
        const val ARG_TXID = "TXID"
        const val ARG_DEEP_LINK = "DEEP_LINK"
        const val ARG_NEXT_PAGE_REFERRER = "NEXT_REFERRER"
        const val ARG_DEEP_LINK_SELECTED = "DEEP_LINK_SELECTED"
        const val ARG_NEXT_PAGE_CLICK_LOCATION = "NEXT_PAGE_CLICK_LOCATION"
        const val ARG_NEXT_PAGE_CLICK_DATA = "NEXT_PAGE_CLICK_DATA"

    }

    /**
     * A null bundle gives empty strings for every field, a null deepLinkSelected and no
     * clickToNextPage.
     */
    init {
        transactionId = bundle?.getString(ARG_TXID) ?: ""
        scribePageType = bundle?.getString(ARG_PAGE_TYPE) ?: ""

        // The key is read a second time in the branch; orEmpty only matters if that second read
        // returns null.
        scribeReferrer = if (bundle?.getString(ARG_REFERRER) != null) {
            bundle.getString(ARG_REFERRER).orEmpty()
        } else {
            // A missing referrer does not stop construction; the page keeps an empty referrer
            // after this verbose log.
            logVerbose(LogFrameworkStarter, "ScribeSDK", "Referrer should not be blank")
            ""
        }
        deepLink = bundle?.getString(ARG_DEEP_LINK) ?: ""
        nextPageReferrer = bundle?.getString(ARG_NEXT_PAGE_REFERRER) ?: ""
        deepLinkSelected = bundle?.getString(ARG_DEEP_LINK_SELECTED)
        // The click is built only when a location string exists; click data without a location is
        // ignored.
        if (bundle != null && bundle.getString(ARG_NEXT_PAGE_CLICK_LOCATION) != null) {
            // If ARG_NEXT_PAGE_CLICK_DATA is absent the event gets null data, while present data
            // always yields a map. For example, the text "null" parses to null and becomes an
            // empty ArrayMap.
            clickToNextPage = WebClickEvent(bundle.getString(ARG_NEXT_PAGE_CLICK_LOCATION).orEmpty(), bundle.getString(ARG_NEXT_PAGE_CLICK_DATA)?.let {
                try {
                    (gson.fromJson(it, Map::class.java) as Map<String, String>?) ?: ArrayMap()
                } catch (e: JsonIOException) {
                    // Malformed JSON ends in one of these two handlers, which log and fall back to
                    // an empty map rather than fail construction.
                    logInfo(LogFrameworkStarter, logTag, "Unable to deserialize the next page data. \n ${e.localizedMessage}")
                    ArrayMap()
                } catch (e: JsonSyntaxException) {
                    logInfo(LogFrameworkStarter, logTag, "Unable to deserialize the next page data. \n ${e.localizedMessage}")
                    ArrayMap()
                }
            })
        }
    }

    override fun trackEvent(event: ScribeEvent) {
    }

    override fun trackClickLocation(click: ClickLocationEvent) {
    }

    override fun trackNewPage(newPageEvent: ClickEvent) {
    }

    override fun updatePreviousPage(previousPageTracker: TrackablePage) {

    }

    override fun reset() {
    }
}
