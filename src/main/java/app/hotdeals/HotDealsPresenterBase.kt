package app.hotdeals

import app.mvp.PresenterViewModel

/**
 * Holds a HotDealsPresenter through PresenterViewModel and adds no behaviour of its own.
 */
class HotDealsPresenterBase : PresenterViewModel<HotDealsPresenter>()
