package app.entity.mapping

import app.mvp.PresenterViewModel

/**
 * Holds a [StoredDeeplinksPresenter].
 */
class StoredDeeplinksPresenterHolder : PresenterViewModel<StoredDeeplinksPresenter>()
