/*
 * Declares an element-click tracking event that carries a required element name and an optional
 * threshold and page. It is combined with the page-type and custom-field contracts.
 */
package app.tracking.event

import scribe.event.CustomFieldsEvent
import scribe.event.PageTypeEvent
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface ElementClickEvent : ScribeEvent, TransactionEvent, PageTypeEvent, CustomFieldsEvent {
    var elementName: String
    var threshold: Double?
    var page: Int?

    companion object {
        private const val ELEMENT_NAME = "elementName"
        private const val PAGE = "page"
        private const val THRESHOLD = "threshold"
    }
}
