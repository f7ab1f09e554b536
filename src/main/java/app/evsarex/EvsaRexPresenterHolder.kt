package app.evsarex

import app.mvp.PresenterViewModel

/**
 * Binds PresenterViewModel to EvsaRexPresenter and adds no members of its own.
 */
class EvsaRexPresenterHolder : PresenterViewModel<ProductOptionPresenter>()
