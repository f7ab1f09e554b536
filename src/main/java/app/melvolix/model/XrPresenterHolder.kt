package app.melvolix.model

import app.mvp.PresenterViewModel

/**
 * Holds the XrPresenter instance.
 */
class XrPresenterHolder : PresenterViewModel<XrPresenter>()
