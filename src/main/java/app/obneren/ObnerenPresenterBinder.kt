package app.obneren

import app.mvp.PresenterViewModel

/**
 * Binds ObnerenPresenter to the PresenterViewModel base and adds no behaviour of its own.
 */
class ObnerenPresenterBinder : PresenterViewModel<ObnerenPresenter>()
