/*
 * Represents an event browse built from an EventInput (event id, type string, group id) and an
 * EventBrowseInput (filters, sort, page size, page), which toSearchRequest passes to ObveZaQuery.
 * The paging and filter overrides update EventBrowseInput and then call the base versions, so the
 * inherited browse input stays in step. The hash and current page read only the event fields.
 */
package app.browse.selvenor

import app.browse.filter.repository.RefineFilterManager
import app.browse.model.BrowseRequest
import app.catalog.query.ObveZaQuery
import app.graphql.input.GraphQlRequest
import java.io.Serializable

class EventQuery(
    private val eventId: Long,
    var eventType: EventType,
    isProductPricingEnabled: Boolean = false
) : BaseQuery(enableProductPricing = isProductPricingEnabled) {

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_SORT = 0
        const val DEFAULT_ITEMS_PER_PAGE = 24
    }

    enum class EventType(val eventTypeValue: String) {
        EVENT("CURATED_EVENT"),
        SOLR_EVENT("CRITERIA_EVENT")
    }

    /**
     * Built once from the constructor's eventType, so later assignments to eventType do not change
     * it.
     */
    var eventInput = EventInput(eventId, eventType)
    var eventBrowseInput = EventBrowseInput()
    private var defaultZip: String? = null

    public override fun clone(): Any = copy()

    /**
     * Page 1, no filters, unset sort, event 7, type EVENT and an empty zip give "1null7EVENT": a
     * null sortby becomes "null" and eventType contributes its enum name.
     */
    override fun computeHashKey(): String {
        return (eventBrowseInput.currentPage.toString() +
                (eventBrowseInput.filters ?: "") +
                eventBrowseInput.sortby +
                eventId + eventType + currentZipCode).hashCode().toString()
    }

    override fun getCurrentPage(): Int {
        return eventBrowseInput.currentPage
    }

    override fun getQueryText(): String {
        return eventId.toString()
    }

    override fun toSearchRequest(): GraphQlRequest {
        return ObveZaQuery(eventInput, eventBrowseInput, enableProductPricing)
    }

    override fun getQueryType(): BrowseRequest.RequestType {
        return BrowseRequest.RequestType.DAILY_SALES
    }

    override fun nextPage() {
        eventBrowseInput.currentPage = eventBrowseInput.currentPage + 1
        super.nextPage()
    }

    override fun applyFilterModel(filterModel: RefineFilterManager) {
        eventBrowseInput.currentPage = 1
        eventBrowseInput.filters = filterModel.getAppliedFiltersSummary()
        super.applyFilterModel(filterModel)
    }

    override fun setFilterString(filterString: String) {
        eventBrowseInput.currentPage = 1
        eventBrowseInput.filters = filterString
        super.setFilterString(filterString)
    }

    /**
     * super.applySortAndFilter calls applyFilterModel through virtual dispatch, which runs this
     * override a second time before the base sets sortId.
     */
    override fun applySortAndFilter(sort: Int, filterModel: RefineFilterManager) {
        applyFilterModel(filterModel)
        eventBrowseInput.sortby = sort
        super.applySortAndFilter(sort, filterModel)
    }

    /**
     * Rebuilds both event inputs field by field, so the copy shares no mutable event object with
     * this query.
     */
    override fun copy(): EventQuery {
        val event = EventQuery(eventInput.eventId,eventType, enableProductPricing)
        event.eventInput = EventInput(eventInput.eventId, eventType).apply {
            this.groupId = eventInput.groupId
        }

        event.eventBrowseInput = EventBrowseInput().apply {
            this.filters = eventBrowseInput.filters
            this.sortby = eventBrowseInput.sortby
            this.itemsPerPage = eventBrowseInput.itemsPerPage
            this.currentPage = eventBrowseInput.currentPage
        }

        return event
    }

    class EventInput(val eventId: Long, dailySaleEventType: EventType) : Serializable{
        /**
         * Stored as the type's string value rather than as the enum.
         */
        private var eventType: String = dailySaleEventType.eventTypeValue
        var groupId: Long =0
    }

    class EventBrowseInput : Serializable {
        var filters: String? = null
        var sortby: Int? = null
        var itemsPerPage: Int = DEFAULT_ITEMS_PER_PAGE
        var currentPage: Int = FIRST_PAGE
    }
}
