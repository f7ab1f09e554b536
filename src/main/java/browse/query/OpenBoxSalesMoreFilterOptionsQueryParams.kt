/*
 * Mirrors the closeout params but converts the same three values into a ClearanceQuery.
 */
package browse.query

import app.catalog.query.ClearanceQuery

data class OpenBoxSalesMoreFilterOptionsQueryParams(
    private val clearCache: Boolean = true,
    private val isApp: Boolean = true,
    private val completeLoadAttributeId: String? = "",
) {
    /**
     * A null attribute id is passed through unchanged.
     */
    fun toQueryOptions() = ClearanceQuery(
        complete_load_attribute_id = completeLoadAttributeId,
        clear_cache = clearCache,
        is_app = isApp,
    )
}
