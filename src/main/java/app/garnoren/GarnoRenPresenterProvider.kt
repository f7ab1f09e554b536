package app.garnoren

import app.mvp.PresenterViewModel

/**
 * Holds a GarnoRenPresenter and adds no members of its own.
 */
class GarnoRenPresenterProvider : PresenterViewModel<GarnoRenPresenter>()
