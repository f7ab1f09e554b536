package app.obneren

import app.mvp.PresenterViewModel

/**
 * Binds ObnerenPresenter to the PresenterViewModel base and adds no behaviour of its own.
 */
internal class ObnerenPresenterBinder : PresenterViewModel<ObnerenPresenter>()
