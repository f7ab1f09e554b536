package app.search

import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel as CombinedSearchData

/**
 * The search screen's results source: loads the combined results and clears its subscriptions.
 */
interface SearchEventListener {

    fun clear()

    fun loadSearchResults(successCallback: (CombinedSearchData) -> Unit)
}
