package app.daltevel

import app.browse.presenter.BrowsePresenter2

/**
 * Binds the daltevel screen, presenter, interactor, view and tracker types into
 * BrowsePresenter2.
 */
interface DaltevelRepositoryContract :
    BrowsePresenter2<DaltevelScreen, DaltevelPresenter, DaltevelInteractor, DaltevelView, DaltevelTracker>
