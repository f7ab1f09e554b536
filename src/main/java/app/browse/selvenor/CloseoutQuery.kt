/*
 * Represents a closeout browse that keeps filters, sort, page, page size and boost list in its own
 * private fields and maps them to a CloseoutBrowseQuery request. The overridden paging and filter
 * methods update only these fields, not the inherited browse input. The getCurrentPage and
 * getItemsPerPage overrides expose the private values to callers working through BaseQuery.
 */
package app.browse.selvenor

import app.browse.filter.repository.RefineFilterManager
import app.browse.model.BrowseRequest
import app.catalog.query.CloseoutBrowseQuery
import app.graphql.input.GraphQlRequest
import com.google.gson.annotations.SerializedName

class CloseoutQuery(
    private var filters: String = "",
    private var sort: Int = DEFAULT_SORT,
    @SerializedName("current_page") private var currentPage: Int = FIRST_PAGE_INDEX,
    @SerializedName("items_per_page") private val itemPerPage: Int = DEFAULT_ITEMS_PER_PAGE,
    @SerializedName("clear_cache") private val clearCache: Boolean = true,
    @SerializedName("sku_boost_list") private val skuBoostList: String = "",
    isProductPricingEnabled: Boolean = false
) : BaseQuery(enableProductPricing = isProductPricingEnabled) {

    /**
     * Builds a new instance from every constructor field, so, unlike copyStateTo, the copy shares
     * no mutable object with the original.
     */
    override fun copy(): CloseoutQuery = CloseoutQuery(
        filters = this.filters,
        sort = this.sort,
        currentPage = this.currentPage,
        itemPerPage = this.itemPerPage,
        clearCache = this.clearCache,
        skuBoostList = this.skuBoostList,
        isProductPricingEnabled = this.enableProductPricing
    )

    public override fun clone(): Any = copy()

    /**
     * The leading "" makes the Int page concatenate as text. Page 1, filters "a", sort 0 and an
     * empty boost list give "1a0". The zip code is not part of the hash.
     */
    override fun computeHashKey(): String {
        return ("" + currentPage + filters + sort
                + skuBoostList).hashCode().toString()
    }

    override fun getQueryText(): String {
        return ""
    }

    override fun getCurrentPage(): Int {
        return currentPage
    }

    override fun getItemsPerPage(): Int {
        return itemPerPage
    }

    override fun toSearchRequest(): GraphQlRequest {
        return CloseoutBrowseQuery(
            filters = filters,
            sort = sort,
            current_page = currentPage,
            items_per_page = itemPerPage,
            clear_cache = true,
            sku_boost_list = skuBoostList,

            is_app = true,
            enableProductPricing = enableProductPricing
        )
    }

    override fun getQueryType(): BrowseRequest.RequestType {
        return BrowseRequest.RequestType.CLOSEOUT
    }

    override fun nextPage() {
        currentPage++
    }

    /**
     * Resets to page 1 and stores the whole applied-filter summary as the filter string.
     */
    override fun applyFilterModel(filterModel: RefineFilterManager) {
        currentPage = 1
        filters = filterModel.getAppliedFiltersSummary()
    }

    /**
     * The filter is applied before the sort is stored, so the page is reset as well.
     */
    override fun applySortAndFilter(sort: Int, filterModel: RefineFilterManager) {
        applyFilterModel(filterModel)
        this.sort = sort
    }

    override fun getLeadingQuery(): BaseQuery? = null

    private companion object {
        const val DEFAULT_SORT = 0
        const val FIRST_PAGE_INDEX = 1
        const val DEFAULT_ITEMS_PER_PAGE = 24
    }
}
