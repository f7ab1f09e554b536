/*
 * Data model pairing a list of recent searches with a list of suggestions.
 */
package app.search.model2

import app.databinding26.model.BaseDataModel

data class CombinedRecentSearchesAndSuggestionsDataModel(
    val recentSearches: List<SearchResultDataModel>,
    val suggestions: List<SearchResultDataModel>
) : BaseDataModel()
