package app.tracking.event2

import app.tracking.event.ElementClickEvent

data class ElementInView(
    private var threshold: Double? = null,
    private var elementName: String = "",
    private var pageType: String = "",
    private var id: String? = "",
    private var sku: String? = "",
    private var index: String? = "",
    private var page: Int? = null,
    private var customField1: String? = "",
    private var customField2: String? = "",
    private var customField3: String? = ""
) : ElementClickEvent {

    /**
     * Set at construction and, as a body property, left out of equals and hashCode along with
     * transactionId.
     */
    private var eventTimestamp: Long = System.currentTimeMillis()
    private var transactionId: String = ""

    override fun getThreshold(): Double? {
        return threshold
    }

    override fun setThreshold(threshold:Double?) {
        this.threshold = threshold
    }

    override fun getElementName(): String {
        return elementName
    }

    override fun setElementName(elementName: String) {
        this.elementName = elementName
    }

    override fun getPageType(): String {
        return pageType
    }

    override fun setPageType(pageType: String) {
        this.pageType = pageType
    }

    override fun getPage(): Int? {
        return page
    }

    override fun setPage(page: Int?) {
        this.page = page
    }

    override fun getEventType(): String {
        return "ElementInView"
    }

    override fun getEventTimestamp(): Long {
        return eventTimestamp
    }

    override fun setEventTimestamp(eventTimestamp: Long) {
        this.eventTimestamp = eventTimestamp
    }

    override fun getTransactionId(): String {
        return transactionId
    }

    override fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }

    /**
     * Unlike hashCode(), this covers transactionId and skips eventTimestamp. Values are joined
     * with no separator and nulls render as "null". So elementName "ab" with pageType "" hashes
     * the same as "a" with "b", and a null id hashes like the string "null".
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
