/*
 * Holds the mutable state of a browse request: a browse input with sort, pagination and a filter
 * list, a pricing flag and the current zip code. Each subclass turns that state into a GraphQL
 * request through toSearchRequest. The query and hash properties rebuild that request on every
 * read, so they follow the latest state. Filter changes reset the page to 1, and nextPage only
 * increments it.
 */
package app.browse.selvenor

import app.browse.filter.repository.RefineFilterManager
import app.browse.model.BrowseRequest
import app.graphql.input.GraphQlRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class BaseQuery(
    var browseInput: BrowseInput = BrowseInput(),
    var enableProductPricing: Boolean = false
    ) : GraphQlRequest, Cloneable {

    var currentZipCode: String =""


    abstract fun copy(): BaseQuery

    /**
     * Writes this query's browse input and pricing flag into the given query and returns that same
     * instance. Because the pagination object is shared, nextPage on either query advances both.
     */
    fun copyStateTo(cloneQuery: BaseQuery): BaseQuery {
        // The new browse input shares the filter list and pagination of this query
        cloneQuery.browseInput = BrowseInput(browseInput.pagination.itemsPerPage).apply {
            filters = browseInput.filters
            sortId = browseInput.sortId
            pagination = browseInput.pagination
        }
        cloneQuery.enableProductPricing = this.enableProductPricing
        return cloneQuery
    }

    /**
     * A new request is built on each access, so repeated reads allocate again.
     */
    override val query: String get() {
        return toSearchRequest().query
    }

    override val hash: String get() {
        return toSearchRequest().hash
    }

    open fun getCurrentPage() : Int {
        return browseInput.pagination.page
    }
    open fun getItemsPerPage(): Int {
        return browseInput.pagination.itemsPerPage
    }

    abstract fun computeHashKey(): String

    abstract fun getQueryText() : String

    abstract fun toSearchRequest() : GraphQlRequest

    abstract fun getQueryType() : BrowseRequest.RequestType

    open fun getLeadingQuery(): BaseQuery?  = null

    open fun nextPage() {
        browseInput.pagination.page = browseInput.pagination.page +1
    }

    /**
     * For example, a DaltevelQuery with the default categoryId 0 has text "0" and is invalid, as
     * is every ErrorQuery.
     */
    fun isValid() : Boolean {
        return getQueryType() != BrowseRequest.RequestType.ERROR && getQueryText() != "0"
    }

    /**
     * Only the first filter item receives the summary. With an empty list the summary is dropped,
     * but the page and zip code still change.
     */
    open fun applyFilterModel(filterModel: RefineFilterManager) {
        browseInput.pagination.page = FIRST_PAGE
        browseInput.filters.firstOrNull()?.filterString = filterModel.getAppliedFiltersSummary()
        currentZipCode = filterModel.zipCodeDataModel.zipCodeText
    }

    open fun setFilterString(filterString: String) {
        browseInput.pagination.page = FIRST_PAGE
        browseInput.filters.firstOrNull()?.filterString = filterString
    }

    /**
     * The filter is applied first, which also resets the page, and the sort id is set afterwards.
     */
    open fun applySortAndFilter(sortId: Int, filterModel: RefineFilterManager) {
        applyFilterModel(filterModel)
        browseInput.sortId =  sortId
    }

    /**
     * Gson writes filterString under the JSON name filterStringUnencoded.
     */
    class FilterItem: Serializable {
        @SerializedName("filterStringUnencoded")
        var filterString: String?=null
    }

    class Pagination(var itemsPerPage: Int = DEFAULT_ITEMS_PER_PAGE): Serializable {
        var page: Int = FIRST_PAGE
    }

    /**
     * Starts at sort 0 and page 1 with a list holding one empty FilterItem, so firstOrNull finds
     * an item unless the list is replaced.
     */
    class BrowseInput(itemsPerPage: Int): Serializable{

        constructor():this(DEFAULT_ITEMS_PER_PAGE)

        var sortId: Int =  DEFAULT_SORT
        var pagination: Pagination = Pagination(itemsPerPage)
        var filters = mutableListOf(FilterItem())
    }

    private companion object {
        const val DEFAULT_SORT = 0

        const val DEFAULT_ITEMS_PER_PAGE = 24

        const val FIRST_PAGE = 1
    }
}
