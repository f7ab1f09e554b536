/*
 * Describes a browse request for a single category id, turning the shared browse input into a
 * SelveNorQuery and keeping the request that led to it as its leading query.
 */
package app.browse.selvenor

import app.browse.model.BrowseRequest
import app.catalog.query.SelveNorQuery

open class SelvenorCategoryRequest(
    private val categoryId: Long = 0,
    val requestLeadingToSelvenor: BaseQuery? = null,
    productPricingEnabled: Boolean = false
) : BaseQuery(enableProductPricing = productPricingEnabled) {

    /**
     * Joins page, first filter string (empty when there are no filters), sort id, category id and
     * zip code into one string, then returns its hash code as text.
     */
    public override fun computeHashKey() = ("${browseInput.pagination.page}${browseInput.filters.firstOrNull()?.filterString ?: ""}" +
        "${browseInput.sortId}$categoryId$currentZipCode").hashCode().toString()

    public override fun getQueryText() = categoryId.toString()

    public override fun toSearchRequest() = SelveNorQuery(categoryId, browseInput, enableProductPricing)

    override fun getQueryType() = BrowseRequest.RequestType.SELVENOR_CATEGORY

    @Throws(CloneNotSupportedException::class)
    public override fun copy() = SelvenorCategoryRequest(categoryId, requestLeadingToSelvenor, enableProductPricing).also { copyStateTo(it) }

    override fun getLeadingQuery() = requestLeadingToSelvenor
}
