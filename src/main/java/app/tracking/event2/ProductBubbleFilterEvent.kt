/*
 * Holds the filter count and filter values of a product bubble-filter tracking event, and stamps
 * the creation time unless a timestamp is passed.
 */
package app.tracking.event2

import app.tracking.schema.events.model.ProductBubbleFilterScribeEvent

data class ProductBubbleFilterEvent constructor(
    override var bubbleFiltersQuantity: Int?,
    override var bubbleFiltersValue: MutableMap<String, String>?,
    override var eventTimestamp: Long = System.currentTimeMillis(),
    override var transactionId: String = ""
) : ProductBubbleFilterScribeEvent {

    override val eventType: String
        get() = "ProductBubbleFilter"

    /**
     * It replaces the data-class default so that the text starts with the event name instead of
     * the class name, and eventType is left out.
     */
    override fun toString(): String =
        "ProductBubbleFilter(bubbleFiltersQuantity=$bubbleFiltersQuantity, " +
            "bubbleFiltersValue=$bubbleFiltersValue, eventTimestamp=$eventTimestamp, " +
            "transactionId=$transactionId)"
}
