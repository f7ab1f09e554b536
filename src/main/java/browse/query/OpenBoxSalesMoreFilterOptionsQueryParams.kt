package browse.query

import app.catalog.query.ClearanceQuery

data class OpenBoxSalesMoreFilterOptionsQueryParams(
    private val clearCache: Boolean = true,
    private val isApp: Boolean = true,
    private val completeLoadAttributeId: String? = "",
) {
    /**
     * clearCache is passed under ClearanceQuery's parameter name force.
     */
    fun toQueryOptions() = ClearanceQuery(
        completeLoadAttributeId = completeLoadAttributeId,
        force = clearCache,
        isApp = isApp,
    )
}
