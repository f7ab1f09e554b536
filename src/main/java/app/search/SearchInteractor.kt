package app.search

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.mvp.ViperView
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel as CombinedSearchData

/**
 * The search screen's interactor: the presenter and router attach through attachPresenter and
 * attachRouter (ViperView's setters pass to them). The callback classes cast it to
 * SearchInteractorImpl.
 */
interface SearchInteractor : ViperView<SearchPresenterView, SearchRouter> {

    fun attachPresenter(presenter: ViperPresenter<*, *>)

    fun attachRouter(router: ViperRouter)

    override fun setPresenter(p: SearchPresenterView) = attachPresenter(p)

    override fun setRouter(r: SearchRouter) = attachRouter(r)

    fun onKeyboardVisibilityChanged(visible: Boolean)

    fun onSearchSubmitted(queryString: String, index: Int?, source: String?)

    fun onSuggestionSelected(suggestion: String)

    fun trackSearch(keyword: String, keywordPosition: Int)

    fun trackClear()

    fun trackSearchButton()

    fun showHome()

    fun refresh()

    fun goBack()

    fun observeSearchResults()

    fun onSearchResultsLoaded(combinedRecentSearchesAndSuggestions: CombinedSearchData)
}
