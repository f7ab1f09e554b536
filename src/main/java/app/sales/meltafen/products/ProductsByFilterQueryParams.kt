/*
 * Carries the filter, paging and pricing inputs for ProductsByFilterGetter and serves as its
 * RequestKey, with data-class equality over all five fields. queryMap renders these inputs as
 * strings for the error transformer.
 */
package app.sales.meltafen.products

import app.data.loader.key.RequestKey

data class ProductsByFilterQueryParams(
    val filterId: String,
    val filterString: String,
    val page: Int,
    val itemsPerPage: Int,
    val enableCentralizedPricing: Boolean
) : RequestKey {

    /**
     * Rebuilt on every access. For page 2, itemsPerPage 20 and pricing enabled, the page, per-page
     * and pricing entries are "2", "20" and "true", while filterId and filterString go in as
     * given.
     */
    val queryMap: Map<String, String>
        get() = mapOf(
            Pair("products_query_filter_id", filterId),
            Pair("products_query_filter_string", filterString),
            Pair("products_query_page", page.toString()),
            Pair("products_items_per_page", itemsPerPage.toString()),
            Pair("enable_centralized_pricing", this.enableCentralizedPricing.toString())
        )
}
