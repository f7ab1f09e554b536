package app.daltevel

import app.mvp.PresenterViewModel

/**
 * view model wrapper class for the Daltevel presenter
 */
class DaltevelPresenterProvider : PresenterViewModel<DaltevelPresenter>()
