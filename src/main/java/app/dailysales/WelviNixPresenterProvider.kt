package app.dailysales

import app.mvp.PresenterViewModel

/**
 * Typed PresenterViewModel holder for a WelviNixDelegate presenter.
 */
class WelviNixPresenterProvider : PresenterViewModel<WelviNixDelegate>()
