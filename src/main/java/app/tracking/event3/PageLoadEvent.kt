/*
 * Holds page load timings for one page, with connection type, store and transaction id, serialized
 * by Gson under snake_case keys, and implements Event using the page name as its id.
 */
package app.tracking.event3

import app.event.sender.Event
import com.google.gson.annotations.SerializedName

/**
 * Page load timing event for a screen.
 */
class PageLoadEvent(
    @SerializedName("connection_type") private val connectionType: String,
    @SerializedName("top_most_page_load_time") private val topMostPageLoadTime: Long,
    @SerializedName("page") private val page: String,
    @SerializedName("start_time") private val startTime: Long,
    @SerializedName("store_id") private val storeId: Int,
    @SerializedName("total_page_load") private val totalPageLoad: Long,
    @SerializedName("transaction_id") val transactionId: String
) : Event {

    /**
     * Two events for the same page return the same id, whatever their timings.
     */
    override fun getEventId(): String = page
}
