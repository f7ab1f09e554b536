/*
 * Turns raw suggestion strings into search result models, dropping blank entries and marking each
 * result as not from server.
 */
package app.search.suggestion

import app.search.model2.SearchResultDataModel

class SuggestionMapper {
    private companion object {
        const val FROM_SERVER = false

        // TODO - Add class name and id
        private val CLASS_NAME = null
        private val CLASS_ID = null
    }

    /**
     * A null list yields an empty list; for example ["shoes", " "] gives one result for "shoes"
     * with null class name and id.
     */
    fun toSearchResults(suggestions: List<String>?): List<SearchResultDataModel> =
        suggestions
            ?.filterNot { it.isBlank() }
            ?.map { SearchResultDataModel(it, FROM_SERVER, CLASS_NAME, CLASS_ID) }
            ?: listOf()
}
