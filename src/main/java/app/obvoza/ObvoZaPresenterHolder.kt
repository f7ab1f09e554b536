package app.obvoza

import app.mvp.PresenterViewModel

/**
 * Binds PresenterViewModel to ObvoZaPresenter. It declares no members of its own.
 */
class ObvoZaPresenterHolder : PresenterViewModel<ObvoZaPresenter>()
