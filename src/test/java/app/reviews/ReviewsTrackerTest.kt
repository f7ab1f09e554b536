package app.reviews

import app.reviews.ui.ReviewsBubbleFilterDataModel
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.ProductBubbleFilterEvent
import com.eldaza.models.responses.WFReviewBubbleFilterResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import scribe.page.TrackablePage

/**
 * The reviews tracker's own rules: bubble filters are reported as "adjective aspect" -> occurrences
 * in response order (a repeated pair keeps the last count), and the community-guidelines click
 * goes to scribe and to the tracking manager.
 */
class ReviewsTrackerTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name to (args?.toList() ?: emptyList()))
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private val tracker = ReviewsTracker(recorder<WfTrackingManager>(), { TransactionToken("tx-1") }, recorder<TrackablePage>())

    private fun filter(adjective: String, aspect: String, occurrences: String) =
        WFReviewBubbleFilterResponse(1, adjective, aspect, "SKU1", occurrences, "p")

    @Test
    fun bubbleFiltersAreReportedAsAdjectiveAspectCounts() {
        tracker.trackBubbleFilters(ReviewsBubbleFilterDataModel(listOf(
            filter("easy", "assembly", "3"),
            filter("sturdy", "frame", "5"),
            filter("easy", "assembly", "4")
        )))

        val event = calls.single { it.first == "trackEvent" }.second.single() as ProductBubbleFilterEvent
        assertEquals(3, event.bubbleFiltersQuantity)
        assertEquals(listOf("easy assembly" to "4", "sturdy frame" to "5"), event.bubbleFiltersValue!!.toList())
        assertEquals("tx-1", event.transactionId)
    }

    @Test
    fun guidelinesClickGoesToScribeAndTrackingManager() {
        tracker.trackCommunityGuidelinesClick()

        assertEquals(listOf("trackClickLocation", "trackWithPayload"), calls.map { it.first })
        assertEquals(listOf("UGC_COMMUNITYGUIDELINES", null), calls[1].second)
    }
}
