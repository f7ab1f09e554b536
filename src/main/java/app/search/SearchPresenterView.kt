/*
 * Presenter contract for the search screen: it shows combined suggestions, toggles the keyboard
 * and sets the hint.
 */
package app.search

import app.mvp.ViperPresenter
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel as CombinedSearchData

interface SearchPresenterView : ViperPresenter<SearchScreen, SearchRouter> {

    fun showSuggestions(suggestions: CombinedSearchData)

    fun setKeyboardVisible(visible: Boolean)

    fun showSearchHint(searchHint: String)
}
