/*
 * Records that a page element came into view, with optional position, product and custom fields,
 * and offers a hash over those fields.
 */
package app.tracking.event2

import app.tracking.event.ElementClickEvent

data class ElementInView(
    override var threshold: Double? = null,
    override var elementName: String = "",
    override var pageType: String = "",
    private var id: String? = "",
    private var sku: String? = "",
    private var index: String? = "",
    override var page: Int? = null,
    private var customField1: String? = "",
    private var customField2: String? = "",
    private var customField3: String? = ""
) : ElementClickEvent {

    override var eventTimestamp: Long = System.currentTimeMillis()
    override var transactionId: String = ""

    override val eventType: String
        get() = "ElementInView"

    /**
     * Joins the fields' string forms, so null becomes "null" and split points are lost:
     * elementName "ab" with pageType "" joins like "a" with "b". Includes transactionId but not
     * eventTimestamp.
     */
    fun fieldHash(): Int {
        return listOf(
            threshold,
            elementName,
            pageType,
            id,
            sku,
            index,
            page,
            customField1,
            customField2,
            customField3,
            transactionId
        ).joinToString("").hashCode()
    }
}
