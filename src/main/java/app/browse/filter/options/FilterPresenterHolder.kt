package app.browse.filter.options

import app.mvp.PresenterViewModel

/**
 * Holds a FilterPresenter inside a PresenterViewModel.
 */
class FilterPresenterHolder : PresenterViewModel<FilterPresenter>()
