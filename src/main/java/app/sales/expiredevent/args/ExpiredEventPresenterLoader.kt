package app.sales.expiredevent.args

import app.mvp.PresenterViewModel

/**
 * Holds the [ExpiredEventPresenter] instance.
 */
internal class ExpiredEventPresenterLoader : PresenterViewModel<ExpiredEventPresenter>()
