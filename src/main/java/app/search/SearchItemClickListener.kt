/*
 * Handles a click on one result row: it tracks the row's index and submits its query. The image
 * url becomes the third argument of onSearchSubmitted.
 */
package app.search

import app.search.view.SearchResultViewHolder.SearchResultInteractions

class SearchItemClickListener(private val interactor: SearchInteractor, private val index: Int) : SearchResultInteractions {

    override fun onResultClicked(queryString: String, imageUrl: String?) {
        (interactor as SearchInteractorImpl).trackSearch(queryString, index)
        (interactor as SearchInteractorImpl).onSearchSubmitted(queryString, index, imageUrl)
    }
}
