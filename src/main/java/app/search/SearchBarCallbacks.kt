/*
 * Relays search-header events to the interactor. Every call casts the interactor to
 * SearchInteractorImpl, so any other implementation throws ClassCastException.
 */
package app.search

import app.search.view.SearchHeaderViewHolder.SearchHeaderInteractions

class SearchBarCallbacks(private val interactor: SearchInteractor) : SearchHeaderInteractions {
    override fun onSearchFocusChanged(focused: Boolean) {
        (interactor as SearchInteractorImpl).onKeyboardVisibilityChanged(focused)
    }

    override fun onNavigationClick() {
        (interactor as SearchInteractorImpl).goBack()
    }

    /**
     * Records the clear first, then selects an empty suggestion.
     */
    override fun onClearClick() {
        (interactor as SearchInteractorImpl).trackClear()
        (interactor as SearchInteractorImpl).onSuggestionSelected("")
    }

    /**
     * The voice search button only shows the home view.
     */
    override fun onVoiceSearchClick() {
        (interactor as SearchInteractorImpl).showHome()
    }
}
