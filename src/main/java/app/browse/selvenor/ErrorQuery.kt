/*
 * Provides an inert query whose type is ERROR and whose text is "0", so isValid is false. Its
 * paging and filter calls do nothing, and copy and clone return the same instance.
 */
package app.browse.selvenor

import app.browse.filter.repository.RefineFilterManager
import app.browse.model.BrowseRequest
import app.graphql.input.GraphQlRequest

abstract class ErrorQuery : BaseQuery() {

    /**
     * NullQuery is the single concrete instance. toSearchRequest returns it, so the request also
     * has an empty query and hash.
     */
    object NullQuery : ErrorQuery()

    override val query: String get() = ""
    override val hash: String get() = ""

    public override fun clone(): Any = this

    override fun copy(): BaseQuery = this

    override fun computeHashKey(): String = ""

    override fun getQueryText(): String = "0"

    override fun toSearchRequest(): GraphQlRequest = NullQuery

    override fun getQueryType(): BrowseRequest.RequestType = BrowseRequest.RequestType.ERROR

    override fun nextPage() {}

    override fun applyFilterModel(filterModel: RefineFilterManager) {}

    override fun applySortAndFilter(sortId: Int, filterModel: RefineFilterManager) {}
}
