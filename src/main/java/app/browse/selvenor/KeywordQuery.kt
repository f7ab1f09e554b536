/*
 * Represents a keyword browse, optionally keeping the query that led to it, and maps its browse
 * input to the catalog KeywordQuery request.
 */
package app.browse.selvenor

import app.browse.model.BrowseRequest
import app.graphql.input.GraphQlRequest

class KeywordQuery(
    val keyword: String = "", val requestLeadingToKeyword: BaseQuery? = null, isProductPricingEnabled: Boolean = false
) : BaseQuery(enableProductPricing = isProductPricingEnabled) {
    private var isEmptySearchState: Boolean? = null
    private var searchIndex: Int? = null

    public override fun clone(): Any {
        return copy()
    }

    /**
     * Uses the same layout as the brand hash: page, first filter or empty, sort, keyword and zip,
     * with no separators.
     */
    override fun computeHashKey(): String {
        val combinedString = "${browseInput.pagination.page}${browseInput.filters.firstOrNull()?.filterString ?: ""}${browseInput.sortId}$keyword$currentZipCode"
        return combinedString.hashCode().toString()
    }


    override fun getQueryText(): String = keyword

    /**
     * Fully qualified because the simple name KeywordQuery here refers to this class.
     */
    override fun toSearchRequest(): GraphQlRequest = app.catalog.query.KeywordQuery(keyword, browseInput, enableProductPricing)

    override fun getQueryType(): BrowseRequest.RequestType = BrowseRequest.RequestType.KEYWORD

    override fun getLeadingQuery(): BaseQuery? = requestLeadingToKeyword

    /**
     * Copies the private search fields, then copyStateTo shares filters and pagination with the
     * original. clone delegates here.
     */
    override fun copy(): KeywordQuery {
        val fsrs = KeywordQuery(keyword, requestLeadingToKeyword, enableProductPricing)
        fsrs.isEmptySearchState = isEmptySearchState
        fsrs.searchIndex = searchIndex
        copyStateTo(fsrs)
        return fsrs
    }
}
