package app.sales.expiredevent.args

import app.mvp.PresenterViewModel

/**
 * Holds the [ExpiredEventPresenter] instance.
 */
class ExpiredEventPresenterLoader : PresenterViewModel<ExpiredEventPresenter>()
