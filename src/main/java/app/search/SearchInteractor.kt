package app.search

import app.mvp.ViperView

/**
 * Declares no members of its own. The callback classes cast it to SearchInteractorImpl.
 */
interface SearchInteractor : ViperView<SearchPresenterView, SearchRouter> {

}
