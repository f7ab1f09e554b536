/*
 * Represents a keyword search with no leading query and maps its browse input to the catalog
 * SearchQuery request, which is named in full because the simple name refers to this class.
 */
package app.browse.selvenor

import app.browse.model.BrowseRequest
import app.graphql.input.GraphQlRequest

class SearchQuery(
    val keyword: String = "", isProductPricingEnabled: Boolean = false
) : BaseQuery(enableProductPricing = isProductPricingEnabled) {

    /**
     * These search fields are public here and carried into copies.
     */
    var isEmptySearchState: Boolean = false
    var searchIndex: Int? = null

    public override fun clone(): Any {
        return copy()
    }

    override fun computeHashKey(): String {
        val combinedString = "${browseInput.pagination.page}${browseInput.filters.firstOrNull()?.filterString ?: ""}${browseInput.sortId}$keyword$currentZipCode"
        return combinedString.hashCode().toString()
    }

    override fun getQueryText(): String = keyword

    override fun toSearchRequest(): GraphQlRequest = app.catalog.query.SearchQuery(keyword, browseInput, enableProductPricing)

    override fun getQueryType(): BrowseRequest.RequestType = BrowseRequest.RequestType.SEARCH

    /**
     * copyStateTo runs after the search fields are set and shares filters and pagination with the
     * original.
     */
    override fun copy(): SearchQuery {
        val fsrs = SearchQuery(keyword, enableProductPricing)
        fsrs.isEmptySearchState = isEmptySearchState
        fsrs.searchIndex = searchIndex
        copyStateTo(fsrs)
        return fsrs
    }
}
