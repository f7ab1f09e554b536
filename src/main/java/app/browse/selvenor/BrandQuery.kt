/*
 * Represents a brand browse for a keyword, optionally keeping the query that led to it, and maps
 * its browse input to a BrandSearchQuery request.
 */
package app.browse.selvenor

import app.browse.model.BrowseRequest
import app.graphql.input.GraphQlRequest
import app.catalog.query.BrandSearchQuery

open class BrandQuery(
    val keyword: String = "",
    val requestLeadingToBrand: BaseQuery? = null,
    isProductPricingEnabled: Boolean = false
) : BaseQuery(enableProductPricing = isProductPricingEnabled) {

    private var isEmptySearchState : Boolean? = null
    private var searchIndex : Int? = null

    /**
     * copy and clone build identical new instances that share filters and pagination through
     * copyStateTo.
     */
    override fun copy(): BaseQuery {
        val brand = BrandQuery(keyword,requestLeadingToBrand, enableProductPricing)
        super.copyStateTo(brand)
        return brand
    }

    public override fun clone(): Any {
        val brand = BrandQuery(keyword, requestLeadingToBrand, enableProductPricing)
        super.copyStateTo(brand)
        return brand
    }

    /**
     * Concatenates the parts without separators and hashes the text. For page 2, no filter, sort
     * 3, keyword "lamp" and zip "12345", the text is "23lamp12345".
     */
    override fun computeHashKey(): String {
        return (browseInput.pagination.page.toString() +
                (browseInput.filters.firstOrNull()?.filterString ?: "") +
                browseInput.sortId.toString() +
                keyword + currentZipCode).hashCode().toString()
    }

    override fun getQueryText(): String = keyword

    override fun toSearchRequest(): GraphQlRequest = BrandSearchQuery(keyword, browseInput, enableProductPricing)

    override fun getQueryType(): BrowseRequest.RequestType = BrowseRequest.RequestType.BRAND

    override fun getLeadingQuery(): BaseQuery?  = requestLeadingToBrand
}
