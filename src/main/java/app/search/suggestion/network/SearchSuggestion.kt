/*
 * Request key for a suggestion lookup that also renders its query and version as string
 * parameters.
 */
package app.search.suggestion.network

import app.data.loader.key.RequestKey

data class SearchSuggestion(private val query: String, private val version: Int) : RequestKey {
    private companion object {
        const val QUERY_KEY = "query"
        const val VERSION_KEY = "version"
    }

    /**
     * For query "lamp" and version 2, this gives {query=lamp, version=2}.
     */
    fun toQueryMap(): Map<String, String> =
            mapOf(QUERY_KEY to query,
                    VERSION_KEY to version.toString())
}
