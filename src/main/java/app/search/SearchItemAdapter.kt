/*
 * Declares a presenter view model typed to SearchPresenterView, with no members of its own.
 */
package app.search

import app.mvp.PresenterViewModel

internal class SearchItemAdapter : PresenterViewModel<SearchPresenterView>()
