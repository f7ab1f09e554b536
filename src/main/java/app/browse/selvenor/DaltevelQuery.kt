/*
 * Represents a browse for a category id, optionally keeping the query that led to it, and maps its
 * browse input to a DalteVelQuery request. clone and copy both build a new instance through
 * copyStateTo.
 */
package app.browse.selvenor

import app.browse.model.BrowseRequest
import app.catalog.query.DalteVelQuery
import app.graphql.input.GraphQlRequest

class DaltevelQuery(
    val categoryId: Long = 0,
    val requestLeadingToDaltevel: BaseQuery? = null,
    isProductPricingEnabled: Boolean = false
) : BaseQuery(enableProductPricing = isProductPricingEnabled) {


    public override fun clone(): Any {
        val qb = DaltevelQuery(categoryId, requestLeadingToDaltevel, enableProductPricing)
        super.copyStateTo(qb)
        return qb
    }

    override fun copy(): BaseQuery {
        val qb = DaltevelQuery(categoryId, requestLeadingToDaltevel, enableProductPricing)
        super.copyStateTo(qb)
        return qb
    }

    /**
     * get(0) needs the filter list to hold at least one item, and a null filter string is written
     * into the text as "null".
     */
    override fun computeHashKey(): String {
        return ("" + browseInput.pagination.page + browseInput.filters.get(0)?.filterString + browseInput.sortId +
                categoryId + currentZipCode).hashCode().toString()
    }

    /**
     * The default categoryId 0 yields "0", which isValid treats as invalid.
     */
    override fun getQueryText(): String = categoryId.toString()

    override fun toSearchRequest(): GraphQlRequest {
        return DalteVelQuery(categoryId, browseInput, enableProductPricing)
    }


    override fun getQueryType(): BrowseRequest.RequestType {
        return BrowseRequest.RequestType.DALTEVEL
    }

    override fun getLeadingQuery(): BaseQuery?  = requestLeadingToDaltevel
}
