package app.core.search.suggestion

import app.search.model2.SearchResultDataModel

/**
 * Turns the customer's recent search keywords into search result rows, in their order. Recent
 * searches come from the customer's history, not the suggestion server, and carry no class.
 */
class RecentSearchesMapper {

    fun parse(recentSearches: List<String>): List<SearchResultDataModel> =
        recentSearches.map { SearchResultDataModel(it, false, null, null) }
}
