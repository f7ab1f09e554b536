/*
 * Declares a bubble-filter tracking event with a mutable map of filter values and an optional
 * filter count, on top of the transaction contract.
 */
package app.tracking.event

import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface BubbleFilterEvent : ScribeEvent, TransactionEvent {
    var bubbleFiltersValue: MutableMap<String, String>?
    var bubbleFiltersQuantity: Int?

    companion object {
        private const val BUBBLE_FILTER_QUANTITY = "bubbleFiltersQuantity"
        private const val BUBBLE_FILTER_VALUE = "bubbleFiltersValue"
    }
}
