package app.zenmetec

import app.mvp.PresenterViewModel

/**
 * Holds a ZenmeTecPresenter through PresenterViewModel and adds nothing of its own.
 */
class ZenmeTecPresenterBase : PresenterViewModel<ZenmeTecPresenter>()
