/*
 * Holds the mutable filter, sort and page values plus fixed paging and cache flags, and converts
 * them into a ClearanceQuery whose snake_case arguments map one to one onto these fields.
 */
package app.openbox

import app.graphql.queries.ClearanceQuery

/**
 * Wrapper class for params used by [ClearanceQuery]
 */
internal data class OpenBoxSalesQueryParams(
    var filters: String = "",
    var sort: Int = 0,
    var currentPage: Int = 1,
    val itemPerPage: Int = 24,
    val clearCache: Boolean = true,
    val skuBoostList: String = "",
    val isApp: Boolean = true,
) {
    /**
     * Builds a new query from the current values on each call, so later changes to filters, sort
     * or currentPage need another call.
     */
    fun toSalesQueryParams() = ClearanceQuery(
        filters = filters,
        sort = sort,
        current_page = currentPage,
        items_per_page = itemPerPage,
        clear_cache = clearCache,
        sku_boost_list = skuBoostList,
        is_app = isApp
    )
}
