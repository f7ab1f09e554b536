/*
 * Carries closeout filter-option flags and converts them into a CloseoutAttributesQuery.
 */
package browse.query

import app.catalog.query.CloseoutAttributesQuery

/**
 * By default the cache is cleared, the app flag is set, and the attribute id is empty.
 */
data class CloseoutSalesMoreFilterOptionsQueryParams(
    private val clearCache: Boolean = true,
    private val isApp: Boolean = true,
    private val completeLoadAttributeId: String? = "",
) {
    fun toQueryOptions() = CloseoutAttributesQuery(
        complete_load_attribute_id = completeLoadAttributeId,
        clear_cache = clearCache,
        is_app = isApp,
    )
}
